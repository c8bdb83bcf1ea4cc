/*
 * Handles the reply to a transfer request. On status "T" or "S" it opens TransferConfirm with the
 * reply data, the activity's dataRef, the partner key, the service id and the currency from
 * AmountCustomView. Any other status passes the errorCode to UpgradeAccountPopup. If no upgrade
 * popup is shown, a dialog appears with the title and message from GetStringError; if one is
 * shown, registerSuccessPopUp is called.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer;

import android.content.Intent;

import com.android.volley.Response;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.amountcustomview.AmountCustomView;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.transferconfirm.TransferConfirm;
import kh.com.truemoney.truemoneymobile.selromex.UpgradeAccountPopup;

import org.json.JSONException;
import org.json.JSONObject;

class MainMoneyTransfer$8 implements Response.Listener<JSONObject> {
    private MainMoneyTransfer activity;
    private String serviceId;
    private String partnerKey;

    /**
     * As in the check handler, the first string is the partner key and the second the service id.
     */
    MainMoneyTransfer$8(MainMoneyTransfer mainMoneyTransfer, String str, String str2) {
        this.activity = mainMoneyTransfer;
        this.partnerKey = str;
        this.serviceId = str2;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            if (response.getString("status").equalsIgnoreCase("T") || response.getString("status").equalsIgnoreCase("S")) {
                JSONObject data = response.getJSONObject("data");
                Intent intent1 = new Intent(activity, TransferConfirm.class);
                intent1.putExtra("data", data.toString());
                intent1.putExtra("dataRef", activity.dataRef.toString());
                // This extra is sent under the all-lowercase key "partnerkey", unlike the
                // "partnerKey" used for TransferCheck, so the receiving screen has to read that
                // spelling.
                intent1.putExtra("partnerkey", this.partnerKey);
                intent1.putExtra("service_id", this.serviceId);
                intent1.putExtra("currency", AmountCustomView.getCurrency());
                activity.startActivity(intent1);
            } else if (!UpgradeAccountPopup.isShowPopupUpgrade(activity.context, response.getString("errorCode"))) {
                DialogHelper.popUpMessageWithDynamicTitle(activity.context, activity.context.getString(R.string.attention), GetStringError.getMessageTitle(response, activity.context), GetStringError.getStringError(response, activity.context), false);
            } else {
                UpgradeAccountPopup.registerSuccessPopUp(activity.context);
            }
        } catch (JSONException je) {
        }
    }
}
