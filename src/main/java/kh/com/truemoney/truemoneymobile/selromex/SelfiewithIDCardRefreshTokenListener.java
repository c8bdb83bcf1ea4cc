/*
 * Handles the reply of the token-refresh request made after a successful upload. On status "T" it
 * fills the progress dialog, closes it and opens AccountUpgradeSuccessful as the root of a new
 * task. The extras carry the statusText, onlyMessage, titles and jsonBody values that
 * SelfiewithIDCardUploadListener stored on the activity, and the activity is then finished. Which
 * extras are sent depends on whether statusText is "no". A missing or non-string JSON field ends
 * in a one-button dialog showing the JSONException message.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import android.content.Intent;

import com.android.volley.Response;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the JSON reply of the request it is attached to. Any status other than "T"
 * (case-insensitive) only dismisses the progress dialog.
 */
class SelfiewithIDCardRefreshTokenListener implements Response.Listener<JSONObject> {
    private SelfiewithIDCard selfieCard;

    SelfiewithIDCardRefreshTokenListener(SelfiewithIDCard selfiewithIDCard) {
        this.selfieCard = selfiewithIDCard;
    }

    public void onResponse(JSONObject response) {
        try {
            Object[] objArr = new Object[1];
            objArr[0] = response.toString();
            // getString throws JSONException when status is absent, so such a reply goes to the
            // catch dialog rather than the else branch.
            if (response.getString("status").equalsIgnoreCase("T")) {
                Object[] objArr2 = new Object[1];
                objArr2[0] = response.toString();
                SelfiewithIDCard.progressDialog.setProgress(100);
                DismissProgressDialogHelper.safeDismissProgressDailog(SelfiewithIDCard.progressDialog);
                // The upload listener stores "no" when its reply had no restrictUpload object. Any
                // other value came from restrictUpload.status and takes the restrict branch.
                if ("no".equalsIgnoreCase(this.selfieCard.statusText)) {
                    Intent i = new Intent(this.selfieCard, AccountUpgradeSuccessful.class);
                    i.putExtra("is_from_update", "yes");
                    i.putExtra("isRestrictuploadStatus", this.selfieCard.statusText);
                    i.putExtra("onlyMessage", this.selfieCard.onlyMessage);
                    i.putExtra("titles", this.selfieCard.titles);
                    // NEW_TASK together with CLEAR_TASK clears the existing task first, so
                    // pressing Back on the success screen does not return to these KYC screens.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    this.selfieCard.startActivity(i);
                    this.selfieCard.finish();
                } else {
                    Intent intent = new Intent(this.selfieCard, AccountUpgradeSuccessful.class);
                    intent.putExtra("is_from_update", "restrict");
                    intent.putExtra("isRestrictuploadStatus", this.selfieCard.statusText);
                    intent.putExtra("onlyMessage", this.selfieCard.onlyMessage);
                    intent.putExtra("titles", this.selfieCard.titles);
                    TrueSetting trueSettingRestrict = new TrueSetting(this.selfieCard.mContext);
                    // The upload listener sets jsonBody only when restrictUpload exists, and that
                    // is also the only case in which statusText can differ from "no".
                    intent.putExtra("is_restrict", this.selfieCard.jsonBody.getString("status"));
                    Object[] objArr3 = new Object[1];
                    objArr3[0] = this.selfieCard.jsonBody.getString("status");
                    // Only "en" gets messageEn; every other language setting gets messageKh.
                    if (trueSettingRestrict.getLanguage().equalsIgnoreCase("en")) {
                        intent.putExtra("msgrestrict", this.selfieCard.jsonBody.getString("messageEn"));
                    } else {
                        intent.putExtra("msgrestrict", this.selfieCard.jsonBody.getString("messageKh"));
                    }
                    this.selfieCard.startActivity(intent);
                    this.selfieCard.finish();
                }
            } else {
                DismissProgressDialogHelper.safeDismissProgressDailog(SelfiewithIDCard.progressDialog);
            }
        } catch (JSONException e) {
            DialogHelper.One_Button_Dialog(this.selfieCard.mContext, this.selfieCard.mContext.getString(R.string.app_name), e.getMessage());
        }
    }
}
