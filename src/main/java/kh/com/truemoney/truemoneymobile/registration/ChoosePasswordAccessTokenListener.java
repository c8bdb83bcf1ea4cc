/*
 * Handles a successful access-token response on the activation chain. It saves the token, copies
 * upgrade messages, account class and wallet balances from "data" into TrueProfile, and tags
 * success with or without a name restriction. It then registers a notification token through
 * requestRefreshToken, using the first stored DbToken if it is usable and otherwise a Firebase
 * token fetched on a joined worker thread. Only when neither token exists does it open Home
 * itself, passing the restriction status and a localized message.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.content.Intent;
import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.localstore.sqlite.DbToken;
import kh.com.truemoney.truemoneymobile.models.TokenModel;

import org.json.JSONException;
import org.json.JSONObject;

class ChoosePasswordAccessTokenListener
implements Response.Listener<JSONObject> {
    /**
     * Package-visible so ChoosePasswordFirebaseTokenRunnable can reach the activity through this
     * listener.
     */
    final ChoosePassword choosePassword;
    private TrueProfile trueProfile;

    ChoosePasswordAccessTokenListener(ChoosePassword choosePassword, TrueProfile trueProfile) {
        this.choosePassword = choosePassword;
        this.trueProfile = trueProfile;
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        // The dialog is dismissed before any parsing, so it closes even when every later step
        // throws.
        DismissProgressDialogHelper.safeDismissProgressDailog(this.choosePassword.progressDialog);
        TokenModel tokenModel = new Gson().fromJson(jSONObject.toString(), TokenModel.class);
        TrueToken trueToken = new TrueToken(this.choosePassword.mContext);
        try {
            trueToken.saveToken(tokenModel);
        }
        catch (GeneralSecurityException generalSecurityException) {
            generalSecurityException.printStackTrace();
        }
        // The upgrade fields and the wallet fields are in separate try blocks, so a missing
        // "upgradeMessage" or "classifyId" does not stop the balances from being saved.
        try {
            this.choosePassword.dataJson = jSONObject.getJSONObject("data");
            JSONObject upgradeMessage = this.choosePassword.dataJson.getJSONObject("upgradeMessage");
            this.trueProfile.saveupgrademessageEn(upgradeMessage.getString("messageEn"));
            this.trueProfile.saveupgrademessageKh(upgradeMessage.getString("messageKh"));
            this.trueProfile.saveupgradeMessagetitleEn(upgradeMessage.getString("titleEn"));
            this.trueProfile.saveupgradeMessagetitleKh(upgradeMessage.getString("titleKh"));
            this.trueProfile.saveupgradeerror(upgradeMessage.getString("listErrorCode"));
            this.trueProfile.saveaccountClassifyId(String.valueOf(this.choosePassword.dataJson.getInt("classifyId")));
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
        String refreshToken = null;
        try {
            this.choosePassword.dataJson = jSONObject.getJSONObject("data");
            if (this.choosePassword.dataJson.has("restrictUpload")) {
                this.choosePassword.restrictUploadInfo = this.choosePassword.dataJson.getJSONObject("restrictUpload");
            }
            // A restriction counts only when "restrictUpload" exists and its status is anything
            // other than "no", ignoring case. The tagged message is English when the saved
            // language is "en", and Khmer otherwise.
            if (this.choosePassword.dataJson.has("restrictUpload") && !"no".equalsIgnoreCase(this.choosePassword.restrictUploadInfo.getString("status"))) {
                if (this.choosePassword.trueSetting.getLanguage().equalsIgnoreCase("en")) {
                    GGAppEventHelper.CXTagMasterKHs(this.choosePassword.mContext, "registration_success_nameRestriction", "successMessage", this.choosePassword.restrictUploadInfo.getString("messageEn"), "initiator_phone_number", null);
                } else {
                    GGAppEventHelper.CXTagMasterKHs(this.choosePassword.mContext, "registration_success_nameRestriction", "successMessage", this.choosePassword.restrictUploadInfo.getString("messageKh"), "initiator_phone_number", null);
                }
            } else {
                GGAppEventHelper.CXTagMasterKH(this.choosePassword.mContext, "registration_newRegistration_success", "initiator_phone_number", null);
            }
            // A missing "userWallet" throws here and skips both balances and saveEye("yes").
            JSONObject userWallet = this.choosePassword.dataJson.getJSONObject("userWallet");
            this.trueProfile.savePostBalKHR(userWallet.getString("postBalKHR"));
            this.trueProfile.savePostBalUSD(userWallet.getString("postBalUSD"));
            this.trueProfile.saveEye("yes");
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
        DbToken dbToken = new DbToken(this.choosePassword.mContext);
        Log.i("sizetoken", "" + dbToken.getList().size());
        // A stored token is used only if it is non-null, non-empty and not the literal text
        // "null". Example: a stored "null" falls through to the Firebase fetch.
        if (dbToken.getList().size() > 0) {
            refreshToken = dbToken.getList().get(0).getToken();
        }
        if (dbToken.getList().size() > 0 && refreshToken != null && !refreshToken.isEmpty() && !refreshToken.equals("null")) {
            this.choosePassword.requestRefreshToken(dbToken.getList().get(0).getToken());
            return;
        }
        // Otherwise a token fetch starts in the background, and the check below waits for it
        // before reading firebaseToken.
        Thread fetch = new Thread(new ChoosePasswordFirebaseTokenRunnable(this));
        fetch.start();
        try {
            fetch.join();
            if (this.choosePassword.firebaseToken != null && !this.choosePassword.firebaseToken.isEmpty()) {
                this.choosePassword.requestRefreshToken(this.choosePassword.firebaseToken);
            } else {
                // Reached only when no token was found. With no "restrictUpload" in "data", Home
                // opens with "is_from_register" set to "yes".
                if (!this.choosePassword.dataJson.has("restrictUpload")) {
                    Intent intent = new Intent(this.choosePassword, Home.class);
                    // NEW_TASK combined with CLEAR_TASK empties the existing task, so Back from
                    // Home cannot return to the registration screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("is_from_register", "yes");
                    this.choosePassword.startActivity(intent);
                    this.choosePassword.finish();
                    return;
                }
                // Status "no" is treated like an unrestricted account. Any other status opens Home
                // with "restrict", the raw status as "is_restrict", and the message in the saved
                // language as "msgrestrict".
                if ("no".equalsIgnoreCase(this.choosePassword.restrictUploadInfo.getString("status"))) {
                    Intent intent = new Intent(this.choosePassword, Home.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("is_from_register", "yes");
                    this.choosePassword.startActivity(intent);
                    this.choosePassword.finish();
                } else {
                    Intent intent = new Intent(this.choosePassword, Home.class);
                    intent.putExtra("is_from_register", "restrict");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    TrueSetting trueSetting = new TrueSetting(this.choosePassword.mContext);
                    intent.putExtra("is_restrict", this.choosePassword.restrictUploadInfo.getString("status"));
                    if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                        intent.putExtra("msgrestrict", this.choosePassword.restrictUploadInfo.getString("messageEn"));
                    } else {
                        intent.putExtra("msgrestrict", this.choosePassword.restrictUploadInfo.getString("messageKh"));
                    }
                    this.choosePassword.startActivity(intent);
                    this.choosePassword.finish();
                }
            }
        }
        catch (JSONException | InterruptedException jSONException) {
            jSONException.printStackTrace();
        }
    }
}
