/*
 * Button handler for the themed One_Button_Dialog: a click empties all four PIN slots through
 * clear_pin, so entry starts again at the first digit.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.content.DialogInterface;

class ChoosePasswordClearPinClickListener
implements DialogInterface.OnClickListener {
    private ChoosePassword choosePassword;

    ChoosePasswordClearPinClickListener(ChoosePassword choosePassword) {
        this.choosePassword = choosePassword;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        this.choosePassword.clear_pin();
    }
}
