package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.content.DialogInterface;

/**
 * Mode 0 needs a PinCheckResponseHandler target to retry the PIN check. Other modes need a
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
                PinCheckResponseHandler.retryPinCheck((PinCheckResponseHandler) this.target, dialogInterface, i);
                return;
            default:
                PhoneTopUpActivity.onCloseAppClicked((PhoneTopUpActivity) this.target, dialogInterface, i);
                return;

        }
    }

    public final int mode;
    public final Object target;
}
