/*
 * Turns the reply to a request carrying a dataDetail object into the transfer input screen. On
 * success, a secretKey inside dataDetail sends its private key and certificate, with dataDetail,
 * to the activity's loadSDK. Without one, the transfer button is shown and generateUIInputModel
 * draws the form into the stored layout. Other status codes show a localized attention dialog, and
 * failures are split between an expired token and general errors.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;

import org.json.JSONException;
import org.json.JSONObject;

class MainMoneyTransfer$18 implements Responses {
    private MainMoneyTransfer activity;
    private LinearLayout layout;

    MainMoneyTransfer$18(MainMoneyTransfer transfer, LinearLayout linearLayout) {
        this.activity = transfer;
        this.layout = linearLayout;
    }

    @Override
    public void onSuccess(JSONObject result) {
        // The progress dialog is dismissed first, so it closes on every success callback,
        // including error statuses and parse failures.
        DismissProgressDialogHelper.safeDismissProgressDailog(activity.progressDialog);
        try {
            if (result.getJSONObject("status").getString("code").equalsIgnoreCase("success")) {
                JSONObject data = result.getJSONObject("data");
                JSONObject dataDetail = data.getJSONObject("dataDetail");
                // A secretKey hands rendering to loadSDK and returns early, so the transfer button
                // keeps whatever visibility it had before.
                if (dataDetail.has("secretKey")) {
                    JSONObject keyCert = dataDetail.getJSONObject("secretKey");
                    String _privateKey = keyCert.getString("privateKey");
                    String _certificate = keyCert.getString("certificate");
                    activity.loadSDK(this.layout, _privateKey, _certificate, dataDetail);
                    return;
                }
                activity.btnMoneyTransfer.setVisibility(View.VISIBLE);
                activity.generateUIInputModel(this.layout, dataDetail);
            } else {
                DialogHelper.One_Button_Dialog(activity.context, activity.context.getString(R.string.attention), MessageError.messages(result, activity.trueSetting.getLanguage()));
            }
        } catch (JSONException e) {
            // A missing key in the reply shows up only as a short toast with the exception text.
            Toast.makeText(activity.context, "" + e.toString(), 0).show();
        }
    }

    @Override
    public void onFail(JSONObject error) {
        // An expired token leaves the progress dialog open and shows a reload dialog instead of
        // going to the general error handler.
        if (AccessTokenExpire.accessTokenExpire(error)) {
            DialogHelper.One_Button_Dialog_expire(activity.context, activity.getString(R.string.attention), activity.getString(R.string.message_reload), 40005);
            return;
        }
        DismissProgressDialogHelper.safeDismissProgressDailog(activity.progressDialog);
        HandlerErrors.HandlerErrors(activity.context, error);
    }
}
