/*
 * Handles the "activate_mobile" response. Status "T" or "S", ignoring case, counts as success: it
 * saves the OTP flags, the sc code and the access token the request was sent with, stores the
 * profile with the phone number and card id, then calls getToken with the PIN. Any other status
 * dismisses the progress dialog and shows the server error; error code M00727 gets the dialog that
 * restarts registration.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.google.gson.Gson;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.ProfileModel;
import kh.com.truemoney.truemoneymobile.models.TokenModel;

import org.json.JSONException;
import org.json.JSONObject;

class ChoosePasswordActivateMobileListener
implements Response.Listener<JSONObject> {
    private Activity activity;
    private String accessToken;
    private ChoosePassword choosePassword;
    private Context context;
    private String phoneNumber;
    private String pin;

    ChoosePasswordActivateMobileListener(ChoosePassword choosePassword, String accessToken, String phoneNumber, String pin, Activity activity, Context context) {
        this.choosePassword = choosePassword;
        this.accessToken = accessToken;
        this.phoneNumber = phoneNumber;
        this.pin = pin;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        try {
            Gson gson;
            // On success the progress dialog stays open; ChoosePasswordAccessTokenListener or the
            // token and session error listeners dismiss it later.
            if (jSONObject.getString("status").equalsIgnoreCase("T") || jSONObject.getString("status").equalsIgnoreCase("S")) {
                gson = new Gson();
                ProfileModel profileModel = gson.fromJson(jSONObject.getString("data"), ProfileModel.class);
                TrueToken trueToken = new TrueToken(this.choosePassword.mContext);
                try {
                    // A missing "isOtpCheck", "isAllowConfigOtp", "sc" or "cardId" throws a
                    // JSONException that this inner catch does not handle. The outer catch takes
                    // it, so the dialog is dismissed and getToken is never called.
                    JSONObject jSONObject2 = jSONObject.getJSONObject("data");
                    TrueSetting trueSetting = new TrueSetting(this.choosePassword.mContext);
                    trueSetting.saveOtp(jSONObject2.getString("isOtpCheck"));
                    trueSetting.saveIsAllowConfigOtp(jSONObject2.getString("isAllowConfigOtp"));
                    trueToken.saveSCCode(jSONObject2.getString("sc"));
                    TokenModel tokenModel = new TokenModel();
                    // The token saved is the one this request was sent with, not a value from the
                    // response.
                    tokenModel.setAccess_token(this.accessToken);
                    trueToken.saveToken(tokenModel);
                    profileModel.setPhoneNumber(this.phoneNumber);
                    this.choosePassword.cardId = jSONObject2.getString("cardId");
                }
                catch (GeneralSecurityException generalSecurityException) {
                    generalSecurityException.printStackTrace();
                }
                // Runs after the inner try, so the profile is saved and getToken is still called
                // even when saving the token threw GeneralSecurityException. In that case the
                // phone number and cardId were skipped.
                new TrueProfile(this.choosePassword.mContext).saveProfile(profileModel);
                this.choosePassword.getToken(this.pin);
            } else {
                DismissProgressDialogHelper.safeDismissProgressDailog(this.choosePassword.progressDialog);
                Log.d("errorCode", jSONObject.getString("errorCode"));
                if (jSONObject.getString("errorCode").equalsIgnoreCase("M00727")) {
                    Toast.makeText(this.activity, "Y", Toast.LENGTH_SHORT).show();
                    this.choosePassword.oneButtonDialogs(this.context, this.context.getString(R.string.ok_text), GetStringError.getStringError(jSONObject, this.context));
                } else {
                    Toast.makeText(this.activity, "N", Toast.LENGTH_SHORT).show();
                    DialogHelper.One_Button_Dialog(this.context, this.context.getString(R.string.ok_text), GetStringError.getStringError(jSONObject, this.context));
                }
            }
            return;
        }
        catch (JSONException jSONException) {
            // Reached when "status" or "errorCode" is missing, or through the success path
            // described above. The dialog closes and no message is shown.
            DismissProgressDialogHelper.safeDismissProgressDailog(this.choosePassword.progressDialog);
            jSONException.printStackTrace();
            return;
        }
    }
}
