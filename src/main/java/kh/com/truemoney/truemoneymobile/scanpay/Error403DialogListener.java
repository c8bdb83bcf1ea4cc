/*
 * Button handler for the dialog built by ScanPayConfirm.One_Button_Dialog, shown on a 403 auth
 * failure or error code M00848. It sets LoginActivity's static destination tag and title before
 * starting it, then finishes the confirm screen.
 */
package kh.com.truemoney.truemoneymobile.scanpay;

import android.content.DialogInterface;
import android.content.Intent;

import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.R;

class Error403DialogListener implements DialogInterface.OnClickListener {
    private ScanPayConfirm activity;

    Error403DialogListener(ScanPayConfirm activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, LoginActivity.class);
        LoginActivity.setToActivity("error_403_forbidden");
        LoginActivity.setTitlePin(activity.getString(R.string.custom_edittextdailog_pin_title_Top_up));
        activity.startActivity(intent);
        activity.finish();
    }
}
