package kh.com.truemoney.truemoneymobile.registration;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * "reload" restarts the given intent for a result, "forbidden" reopens this screen fresh, and any
 * other action only closes the dialog.
 */
class ChoosePassword$4
implements DialogInterface.OnClickListener {
    private String action;
    private ChoosePassword choosePassword;
    private Intent intent;
    private Integer requestCode;

    ChoosePassword$4(ChoosePassword choosePassword, String string, Intent intent, Integer n) {
        this.choosePassword = choosePassword;
        this.action = string;
        this.intent = intent;
        this.requestCode = n;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        if (this.action.equalsIgnoreCase("reload")) {
            this.choosePassword.startActivityForResult(this.intent, this.requestCode);
            return;
        }
        if (!this.action.equalsIgnoreCase("forbidden")) return;
        {
            Intent intent = new Intent(this.choosePassword, ChoosePassword.class);
            this.choosePassword.startActivity(intent);
            this.choosePassword.finish();
            return;
        }
    }
}
