package kh.com.truemoney.truemoneymobile;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Dialog click handler keyed by an action string.
 */
class ConfirmPassword$19 implements DialogInterface.OnClickListener {
    private ConfirmPassword confirmPassword;
    private String activity;
    private Intent intent;
    private Integer requestCode;

    ConfirmPassword$19(ConfirmPassword confirmPassword, String activity, Intent intent, Integer requestCode) {
        this.confirmPassword = confirmPassword;
        this.activity = activity;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent splashIntent;
        // "reload" restarts the stored intent for a result with requestCode. "forbidden" returns
        // to SplashActivity and closes this screen. Any other string does nothing here.
        if (this.activity.equalsIgnoreCase("reload")) {
            this.confirmPassword.startActivityForResult(this.intent, this.requestCode);
        } else if (this.activity.equalsIgnoreCase("forbidden")) {
            splashIntent = new Intent(this.confirmPassword, SplashActivity.class);
            this.confirmPassword.startActivity(splashIntent);
            this.confirmPassword.finish();
        }

    }
}
