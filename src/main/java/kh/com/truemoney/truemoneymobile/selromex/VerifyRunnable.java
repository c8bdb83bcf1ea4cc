/*
 * Runnable whose integer type picks one of four VerifyYourInformation steps: clearing the date,
 * ID-type or occupation error on a screen, or dismissing a dialog. The untyped target is cast to
 * suit the chosen step.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import android.app.Dialog;

public final class VerifyRunnable implements Runnable {
    public final int type;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        // Types 0 to 2 need a VerifyYourInformation target and any other value a Dialog, or the
        // cast throws ClassCastException when run.
        switch (this.type) {
            case 0:
                VerifyYourInformation.clearDateError((VerifyYourInformation) this.target);
                return;
            case 1:
                VerifyYourInformation.clearIdTypeError((VerifyYourInformation) this.target);
                return;
            case 2:
                VerifyYourInformation.clearOccupationError((VerifyYourInformation) this.target);
                return;
            default:
                VerifyYourInformation.dismissDialog((Dialog) this.target);
                return;
        }
    }

    public VerifyRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
