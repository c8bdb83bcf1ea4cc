/*
 * Dialog button listener that acts on a mode string captured when it was created: "reload"
 * relaunches the captured intent for a result, and "forbidden" goes to SplashActivity.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer;

import android.content.DialogInterface;
import android.content.Intent;

import kh.com.truemoney.truemoneymobile.SplashActivity;

class MainMoneyTransfer$12 implements DialogInterface.OnClickListener {
    private final MainMoneyTransfer this$0;
    private final String val$activity;
    private final Intent val$intent;
    private final Integer val$requestCode;

    MainMoneyTransfer$12(MainMoneyTransfer this$0, String str, Intent intent, Integer num) {
        this.val$activity = str;
        this.val$intent = intent;
        this.val$requestCode = num;
        this.this$0 = this$0;
    }

    public void onClick(DialogInterface dialog, int id) {
        // The match ignores case, and any other mode string makes the click do nothing;
        // val$requestCode is unboxed here, so it must not be null in reload mode.
        if (this.val$activity.equalsIgnoreCase("reload")) {
            this.this$0.startActivityForResult(this.val$intent, this.val$requestCode.intValue());
        } else if (this.val$activity.equalsIgnoreCase("forbidden")) {
            Intent splash = new Intent(this.this$0, SplashActivity.class);
            this.this$0.startActivity(splash);
            // Finishing after the launch removes this activity, so back navigation from the splash
            // screen does not return to it.
            this.this$0.finish();
        }
    }
}
