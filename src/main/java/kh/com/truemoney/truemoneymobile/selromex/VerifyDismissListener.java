/*
 * Hands a dialog's dismissal to VerifyYourInformation.onDialogDismiss, together with a Handler and
 * an action fixed at construction.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import android.content.DialogInterface;
import android.os.Handler;

public final class VerifyDismissListener implements DialogInterface.OnDismissListener {
    public final Handler handler;
    public final Runnable action;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        VerifyYourInformation.onDialogDismiss(handler, action, dialogInterface);
    }

    /**
     * The action field is typed Runnable, but this constructor accepts only a VerifyRunnable.
     */
    public VerifyDismissListener(Handler handler, VerifyRunnable verifyRunnable) {
        this.handler = handler;
        this.action = verifyRunnable;
    }
}
