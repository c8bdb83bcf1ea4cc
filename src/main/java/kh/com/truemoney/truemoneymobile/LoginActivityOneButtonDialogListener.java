/*
 * Dialog button handler that acts on a tag string: "reload" starts the stored intent for a result
 * with the stored request code, "forbidden" opens SplashActivity and finishes the login activity,
 * and any other tag does nothing here.
 */
package kh.com.truemoney.truemoneymobile;

import android.content.DialogInterface;
import android.content.Intent;

class LoginActivityOneButtonDialogListener implements DialogInterface.OnClickListener {
    private LoginActivity activity;
    private String activityName;
    private Intent intent;
    private Integer requestCode;

    LoginActivityOneButtonDialogListener(LoginActivity loginActivity, String activityName, Intent intent, Integer requestCode) {
        this.activity = loginActivity;
        this.activityName = activityName;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // activityName must be non-null, because equalsIgnoreCase is called on it.
        if (this.activityName.equalsIgnoreCase("reload")) {
            // requestCode must be non-null for "reload", since it is unboxed with intValue().
            this.activity.startActivityForResult(this.intent, this.requestCode.intValue());
        } else if (this.activityName.equalsIgnoreCase("forbidden")) {
            Intent intent = new Intent(this.activity, SplashActivity.class);
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }
}
