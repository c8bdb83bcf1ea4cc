/*
 * Button handler for the PIN-error dialog from ScanPayConfirm.One_Button_Dialog_pin, shown when
 * the confirm reply carries error code M00009. It reopens LoginActivity with the tag
 * "invalid_pwd_otherTM" so the user can enter the PIN again.
 */
package kh.com.truemoney.truemoneymobile.scanpay;

import android.content.DialogInterface;
import android.content.Intent;

import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.R;

class InvalidPinDialogListener implements DialogInterface.OnClickListener {
    private ScanPayConfirm activity;

    InvalidPinDialogListener(ScanPayConfirm activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent i_confirmpin = new Intent(activity, LoginActivity.class);
        LoginActivity.setToActivity("invalid_pwd_otherTM");
        LoginActivity.setTitlePin(activity.getResources().getString(R.string.confirm_pay));
        // Request code 400 makes onActivityResult read the PIN from the "pin_invalid_other_TM"
        // extra and send the confirm request again.
        activity.startActivityForResult(i_confirmpin, 400);
    }
}
