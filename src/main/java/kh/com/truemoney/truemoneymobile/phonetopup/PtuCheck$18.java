/*
 * Checks the form when the buy action is clicked, then starts one of two check requests on
 * PtuCheck. Tab 1 takes the phone-number path, which ends in requestPinlessCheck(false). Every
 * other tab takes the plan path, which ends in requestPinCheck(false). A failed check shows a
 * one-button dialog, and a missing connection shows the dialog that closes the app.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.view.View;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;

import org.json.JSONException;

class PtuCheck$18 implements View.OnClickListener {
    private PtuCheck ptuCheck;

    PtuCheck$18(PtuCheck ptuCheck) {
        this.ptuCheck = ptuCheck;
    }

    @Override
    public void onClick(View v) {
        if (ptuCheck.selectedTab == 1) {
            Object[] args = new Object[1];
            args[0] = ptuCheck.phoneNumber.getText().toString() + "|" + ptuCheck.phoneNumber.getText().toString().length();
            // An empty number is caught before the length test, so it gets the valid_phone message
            // rather than valid_phone_number.
            if (ptuCheck.phoneNumber.getText().toString().equalsIgnoreCase("")) {
                DialogHelper.One_Button_Dialog(ptuCheck.context, ptuCheck.getString(R.string.phone_topup), ptuCheck.context.getString(R.string.valid_phone));
            } else if (ptuCheck.phoneNumber.getText().toString().length() == 9 || ptuCheck.phoneNumber.getText().toString().length() == 10) {
                // Only the exact strings "" and "0" are rejected as amounts.
                if (ptuCheck.amount.getText().toString().equalsIgnoreCase("") || ptuCheck.amount.getText().toString().equalsIgnoreCase("0")) {
                    DialogHelper.One_Button_Dialog(ptuCheck.context, ptuCheck.getString(R.string.phone_topup), ptuCheck.context.getString(R.string.valid_amount));
                } else if (InternetChecking.isConnectingToInternet(ptuCheck.context)) {
                    try {
                        ptuCheck.requestPinlessCheck(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ptuCheck.One_Button_Dialog_Close_App(ptuCheck.context, ptuCheck.context.getString(R.string.network_error), ptuCheck.context.getString(R.string.network_error_txt));
                }
            } else {
                DialogHelper.One_Button_Dialog(ptuCheck.context, ptuCheck.getString(R.string.phone_topup), ptuCheck.context.getString(R.string.valid_phone_number));
            }
        } else if (ptuCheck.ptuModeArrayList.size() == 0) {
            ptuCheck.finish();
        } else if (ptuCheck.selectedPtuMode == -1) {
            DialogHelper.One_Button_Dialog(ptuCheck.context, ptuCheck.getString(R.string.phone_topup), ptuCheck.context.getString(R.string.plz_select_plan));
        } else if (InternetChecking.isConnectingToInternet(ptuCheck.context)) {
            try {
                ptuCheck.requestPinCheck(false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ptuCheck.One_Button_Dialog_Close_App(ptuCheck.context, ptuCheck.context.getString(R.string.network_error), ptuCheck.context.getString(R.string.network_error_txt));
        }
    }
}
