/*
 * Handles the server's reply to the scan-pay confirm request. A status of "T" opens
 * ScanPaySuccessfully with the returned data and closes the confirm screen. Otherwise errorCode
 * chooses among three outcomes: a PIN re-entry dialog, the activity's forbidden-style dialog, or a
 * plain error dialog built from GetStringError.
 */
package kh.com.truemoney.truemoneymobile.scanpay;

import android.content.Intent;

import com.android.volley.Response;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;

import org.json.JSONException;
import org.json.JSONObject;

class ConfirmResponseListener implements Response.Listener<JSONObject> {
    private ScanPayConfirm activity;

    ConfirmResponseListener(ScanPayConfirm activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject json) {
        try {
            if (json.getString("status").equalsIgnoreCase("T")) {
                // The data field is read as a string and parsed again, so the extra always carries
                // a JSON text.
                JSONObject confirm = new JSONObject(json.getString("data"));
                Intent sucessScanpay = new Intent(activity, ScanPaySuccessfully.class);
                sucessScanpay.putExtra("Comfirmscanpay", confirm.toString());
                // crossCurrencyFlag was set in onCreate from the review data, so the success
                // screen sees the same value the review showed.
                sucessScanpay.putExtra("isCrossCurrency", activity.crossCurrencyFlag);
                activity.startActivity(sucessScanpay);
                // Finishing removes the confirm screen, so back from the success screen does not
                // return to a review that was already paid.
                activity.finish();
            } else if (json.getString("errorCode").equalsIgnoreCase("M00009")) {
                // Error code M00009 opens a dialog whose button reopens the PIN screen with
                // request code 400 through InvalidPinDialogListener.
                activity.One_Button_Dialog_pin(activity.context,
                        activity.getString(R.string.title_dialog_networkerror),
                        GetStringError.getStringError(json, activity.context),
                        "password_invalid");
            } else if (json.getString("errorCode").equalsIgnoreCase("M00848")) {
                // Error code M00848 uses One_Button_Dialog, whose button sends the user to
                // LoginActivity and finishes this screen.
                activity.One_Button_Dialog(activity.context,
                        activity.getString(R.string.title_dialog_networkerror),
                        GetStringError.getStringError(json, activity.context),
                        null,
                        0, "sc_invalid");
            } else {
                DialogHelper.One_Button_Dialog(activity.context, activity.context.getString(R.string.title_dialog_networkerror), GetStringError.getStringError(json, activity.context));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
