/*
 * Runs 2000 ms after a mismatched confirmation. It hides the error label, gives all four circles
 * the same drawable and disables them, then finishes ChoosePassword, so the user leaves this
 * screen instead of retrying here.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.view.View;

class ChoosePasswordMismatchResetRunnable
implements Runnable {
    private ChoosePassword choosePassword;

    ChoosePasswordMismatchResetRunnable(ChoosePassword choosePassword) {
        this.choosePassword = choosePassword;
    }

    @Override
    public void run() {
        this.choosePassword.tvErrorPIN.setVisibility(View.INVISIBLE);
        this.choosePassword.lb_pinStyle1.setBackgroundResource(2131230901);
        this.choosePassword.lb_pinStyle2.setBackgroundResource(2131230901);
        this.choosePassword.lb_pinStyle3.setBackgroundResource(2131230901);
        this.choosePassword.lb_pinStyle4.setBackgroundResource(2131230901);
        this.choosePassword.lb_pinStyle1.setEnabled(false);
        this.choosePassword.lb_pinStyle2.setEnabled(false);
        this.choosePassword.lb_pinStyle3.setEnabled(false);
        this.choosePassword.lb_pinStyle4.setEnabled(false);
        this.choosePassword.finish();
    }
}
