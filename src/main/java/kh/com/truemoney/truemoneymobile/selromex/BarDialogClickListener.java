/*
 * Dialog button listener shared by two camera screens. The integer given at construction decides
 * whether the click goes to CameraIdCard or to SelfieCamera. The dialog and the pressed button
 * index are passed on unchanged.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import android.content.DialogInterface;

import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;

public final class BarDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final TrueActivityNoActionBar target;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The target is cast to match the type. Type 0 must therefore be built with a CameraIdCard
        // and any other value with a SelfieCamera, or the cast throws ClassCastException at click
        // time.
        switch (this.type) {
            case 0:
                CameraIdCard.onDialogButtonClick((CameraIdCard) this.target, dialogInterface, i);
                return;
            default:
                SelfieCamera.onDialogButtonClick((SelfieCamera) this.target, dialogInterface, i);
                return;
        }
    }

    public BarDialogClickListener(TrueActivityNoActionBar trueActivityNoActionBar, int i) {
        this.type = i;
        this.target = trueActivityNoActionBar;
    }
}
