/*
 * Action bar callbacks for ChoosePassword: back only finishes the activity, while cancel and close
 * do nothing.
 */
package kh.com.truemoney.truemoneymobile.registration;

import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;

class ChoosePasswordActionBarListener
implements ClickonActionBar {
    private ChoosePassword choosePassword;

    ChoosePasswordActionBarListener(ChoosePassword choosePassword) {
        this.choosePassword = choosePassword;
    }

    @Override
    public void clickCancel() {
    }

    @Override
    public void clickBack() {
        this.choosePassword.finish();
    }

    @Override
    public void clickClose() {
    }
}
