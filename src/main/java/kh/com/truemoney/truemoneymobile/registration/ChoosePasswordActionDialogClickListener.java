/*
 * Handles dialog buttons for ChoosePassword by branching on the action string, compared without
 * regard to letter case. The index of the pressed button is ignored.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * "reload" restarts the given intent for a result, "forbidden" reopens this screen fresh, and any
 * other action only closes the dialog.
 */
class ChoosePasswordActionDialogClickListener
implements DialogInterface.OnClickListener {
    private String action;
    private ChoosePassword choosePassword;
    private Intent intent;
    private Integer requestCode;

    ChoosePasswordActionDialogClickListener(ChoosePassword choosePassword, String action, Intent intent, Integer requestCode) {
        this.choosePassword = choosePassword;
        this.action = action;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        // action must be non-null, since both checks call methods on it.
        if (this.action.equalsIgnoreCase("reload")) {
            // requestCode must be non-null for the reload action, because it is unboxed to an int
            // here.
            this.choosePassword.startActivityForResult(this.intent, this.requestCode);
            return;
        }
        if (!this.action.equalsIgnoreCase("forbidden")) return;
        {
            // The new ChoosePassword instance is started before this one finishes, so the user
            // lands on a fresh screen.
            Intent intent = new Intent(this.choosePassword, ChoosePassword.class);
            this.choosePassword.startActivity(intent);
            this.choosePassword.finish();
            return;
        }
    }
}
