/*
 * Handles the reply to a transfer check request and opens the TransferCheck screen with its data.
 * A success status passes the data object as a JSON string, together with the partner key and
 * service id captured at construction. Any other status shows a localized attention dialog.
 * Failures follow the same split between an expired token and general errors as the activity's
 * other Responses handlers.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer;

import android.content.Intent;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.transfercheck.TransferCheck;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;

import org.json.JSONException;
import org.json.JSONObject;

class MainMoneyTransfer$19 implements Responses {
    private MainMoneyTransfer activity;
    private String serviceId;
    private String partnerKey;

    /**
     * The first string becomes partnerKey and the second serviceId, so callers must pass them in
     * that order.
     */
    MainMoneyTransfer$19(MainMoneyTransfer mainMoneyTransfer, String str, String str2) {
        this.activity = mainMoneyTransfer;
        this.partnerKey = str;
        this.serviceId = str2;
    }

    @Override
    public void onSuccess(JSONObject result) {
        DismissProgressDialogHelper.safeDismissProgressDailog(activity.progressDialog);
        try {
            if (result.getJSONObject("status").getString("code").equalsIgnoreCase("success")) {
                JSONObject data = result.getJSONObject("data");
                Intent intent1 = new Intent(activity, TransferCheck.class);
                intent1.putExtra("data", data.toString());
                intent1.putExtra("partnerKey", this.partnerKey);
                intent1.putExtra("service_id", this.serviceId);
                activity.startActivity(intent1);
                return;
            }
            DialogHelper.One_Button_Dialog(activity.context, activity.context.getString(R.string.attention), MessageError.messages(result, activity.trueSetting.getLanguage()));
        } catch (JSONException e) {
            // A malformed reply is only logged, so after the progress dialog closes the user sees
            // nothing.
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(JSONObject error) {
        // As in the other handlers, the progress dialog is not dismissed on the expired-token
        // path.
        if (AccessTokenExpire.accessTokenExpire(error)) {
            DialogHelper.One_Button_Dialog_expire(activity.context, activity.getString(R.string.attention), activity.getString(R.string.message_reload), 40007);
            return;
        }
        DismissProgressDialogHelper.safeDismissProgressDailog(activity.progressDialog);
        HandlerErrors.HandlerErrors(activity.context, error);
    }
}
