package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.content.DialogInterface;

/**
 * Mode 0 needs a PhoneTopUpActivity$6 target to retry the PIN check. Other modes need a
 * PhoneTopUpActivity to close the app, and a wrong type throws ClassCastException.
 */
public final class DialogOptionClickListener implements DialogInterface.OnClickListener {
    public DialogOptionClickListener(Object OBJECT, int i) {
        this.mode = i;
        this.target = OBJECT;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                PhoneTopUpActivity$6.retryPinCheck((PhoneTopUpActivity$6) this.target, dialogInterface, i);
                return;
            default:
                PhoneTopUpActivity.onCloseAppClicked((PhoneTopUpActivity) this.target, dialogInterface, i);
                return;

        }
    }

    public final int mode;
    public final Object target;
}
