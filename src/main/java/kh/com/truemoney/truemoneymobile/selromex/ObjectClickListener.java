/*
 * Single click listener reused for five different handlers. The integer from the constructor
 * selects the handler, and the untyped target is cast to whatever that handler expects, so the
 * caller must pair each type with the right kind of target.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import android.app.Dialog;
import android.view.View;

public final class ObjectClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0 to 3 cast target to VerifyYourInformation$1, CameraIdCard, SelfiewithIDCardHome
        // and UpgradeAccount; any other value treats it as a Dialog. A mismatched pair throws
        // ClassCastException at click time, not at construction.
        switch (this.type) {
            case 0:
                VerifyYourInformation$1.onViewClick((VerifyYourInformation$1) this.target, view);
                return;
            case 1:
                CameraIdCard.onButtonClick((CameraIdCard) this.target, view);
                return;
            case 2:
                SelfiewithIDCardHome.onButtonClick((SelfiewithIDCardHome) this.target, view);
                return;
            case 3:
                UpgradeAccount.onButtonClick((UpgradeAccount) this.target, view);
                return;
            default:
                VerifyYourInformation.onDialogButtonClick((Dialog) this.target, view);
                return;
        }
    }

    public ObjectClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
