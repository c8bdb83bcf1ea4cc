/*
 * Handles the upload reply. On status "T" it logs success events and stores the message, title and
 * restriction values on the activity for the success screen. It then calls requestRefreshToken
 * with the first stored DbToken token or, if there is none, with a Firebase token fetched on a
 * worker thread. Any other status logs an error event and shows onlyMessage in a dialog. JSON
 * errors and an interrupted wait are only printed.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import com.android.volley.Response;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.FBAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sqlite.DbToken;

import org.json.JSONException;
import org.json.JSONObject;

class SelfiewithIDCardUploadListener implements Response.Listener<JSONObject> {
    final SelfiewithIDCard selfieCard;
    private TrueProfile trueProfile;

    SelfiewithIDCardUploadListener(SelfiewithIDCard selfiewithIDCard, TrueProfile trueProfile) {
        this.selfieCard = selfiewithIDCard;
        this.trueProfile = trueProfile;
    }

    public void onResponse(JSONObject response) {
        Object[] objArr = new Object[1];
        objArr[0] = response.toString();
        // The dialog is closed before the status check, so every path below leaves it closed,
        // including one that ends in a JSONException.
        DismissProgressDialogHelper.safeDismissProgressDailog(SelfiewithIDCard.progressDialog);
        try {
            if (response.getString("status").equalsIgnoreCase("T")) {
                GGAppEventHelper.CXTagMasterKH(this.selfieCard.mContext, "kycupload_great_success", "initiator_phone_number", this.trueProfile.getphonenumber());
                FBAppEventHelper.logAchieveLevelEvent(this.selfieCard.mContext, "SUBMITKYC");
                GGAppEventHelper.logCompletKYC(this.selfieCard.mContext);
                DbToken dToken = new DbToken(this.selfieCard.mContext);
                objArr = new Object[1];
                objArr[0] = "" + dToken.getList().size();
                String token = null;
                // Only the first stored entry is used; an empty list leaves token null.
                if (dToken.getList().size() > 0) {
                    token = dToken.getList().get(0).getToken();
                }
                // Any language other than "en" gets the Kh fields. These fields, together with
                // statusText and jsonBody, are what SelfiewithIDCardRefreshTokenListener puts into
                // the success-screen intent.
                if (this.selfieCard.trueSetting.getLanguage().equalsIgnoreCase("en")) {
                    this.selfieCard.onlyMessage = response.getString("onlyMessage");
                    this.selfieCard.titles = response.getString("titleEn");
                } else {
                    this.selfieCard.onlyMessage = response.getString("onlyMessageKh");
                    this.selfieCard.titles = response.getString("titleKh");
                }
                JSONObject jsObj;
                // isNull is true both when data is missing and when it is JSON null.
                // restrictUpload must be an object, or getJSONObject throws.
                if (!response.isNull("data") && (jsObj = response.getJSONObject("data")).has("restrictUpload")) {
                    this.selfieCard.jsonBody = jsObj.getJSONObject("restrictUpload");
                    this.selfieCard.statusText = this.selfieCard.jsonBody.getString("status");
                } else {
                    // This "no" selects the plain success branch in
                    // SelfiewithIDCardRefreshTokenListener.
                    this.selfieCard.statusText = "no";
                }
                // A token that is empty or is the text "null" counts as absent and falls through
                // to the Firebase fetch.
                if (dToken.getList().size() > 0 && token != null && !token.isEmpty() && !token.equals("null")) {
                    this.selfieCard.requestRefreshToken(dToken.getList().get(0).getToken());
                    return;
                } else {
                    Thread fetch = new Thread(new SelfiewithIDCardFirebaseTokenRunnable(this));
                    fetch.start();
                    // This waits for the fetch started above before reading firebaseToken.
                    fetch.join();
                    this.selfieCard.requestRefreshToken(this.selfieCard.firebaseToken);
                    return;
                }
            }
            // This line is reached only when status is not "T". A missing onlyMessage throws
            // JSONException while the arguments are built, so neither the event nor the dialog
            // happens.
            GGAppEventHelper.CXTagMasterKHs(this.selfieCard.mContext, "kycupload_great_error", "errorCode", response.getString("onlyMessage"), "initiator_phone_number", this.trueProfile.getphonenumber());
            DialogHelper.One_Button_Dialog(this.selfieCard.mContext, this.selfieCard.mContext.getString(R.string.title_contact_us), response.getString("onlyMessage"));
        } catch (JSONException | InterruptedException e) {
            e.printStackTrace();
        }
    }
}
