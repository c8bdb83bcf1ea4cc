/*
 * Handles the result of registerConfirm from TrueRequestSDK. When status.code is "success" it
 * saves the access, refresh and correlation tokens, the activation id and the OTP reference, logs
 * the registration events, stores the phone and full name, then opens TouchID if fingerprint
 * hardware is detected and Home otherwise, both in a cleared task. Any other code, and onFail,
 * empty the PIN and show the server's message. The progress dialog is dismissed on every path.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.content.Intent;
import android.util.Log;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.FBAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.TokenModel;
import kh.com.truemoney.truemoneymobile.touchid.TouchID;
import kh.com.truemoney.truesdkrequest.Responses;

import org.json.JSONException;
import org.json.JSONObject;

class ChoosePasswordRegisterConfirmResponses
implements Responses {
    private ChoosePassword choosePassword;

    ChoosePasswordRegisterConfirmResponses(ChoosePassword choosePassword) {
        this.choosePassword = choosePassword;
    }

    @Override
    public void onSuccess(JSONObject jSONObject) {
        DismissProgressDialogHelper.safeDismissProgressDailog(this.choosePassword.progressDialog);
        try {
            // "status" is an object whose "code" is compared ignoring case; a missing "status" or
            // "code" throws into the catch below.
            if (jSONObject.getJSONObject("status").getString("code").equalsIgnoreCase("success")) {
                FBAppEventHelper.logCompletedTutorialEvent(this.choosePassword.mContext, "Online", "1", true);
                TrueToken trueToken = new TrueToken(this.choosePassword.mContext);
                TokenModel tokenModel = new TokenModel();
                JSONObject jSONObject2 = jSONObject.getJSONObject("data");
                tokenModel.setAccess_token(jSONObject2.getString("access_token"));
                tokenModel.setRefresh_token(jSONObject2.getString("refresh_token"));
                tokenModel.setCorrelationId(jSONObject2.getString("correlation_id"));
                // The OTP reference comes from the launching intent, not from the response.
                tokenModel.setOtp_ref(this.choosePassword.launchIntent.getStringExtra("otp_ref"));
                // All five saves share one try block, so if one throws GeneralSecurityException
                // the later ones are skipped, while the navigation below still runs.
                try {
                    trueToken.saveSCCode(jSONObject2.getString("activation_id"));
                    trueToken.saveToken(tokenModel);
                    trueToken.saveRefreshToken(tokenModel);
                    trueToken.saveCorrelationId(tokenModel);
                    trueToken.saveOtpref(tokenModel);
                }
                catch (GeneralSecurityException generalSecurityException) {
                    generalSecurityException.printStackTrace();
                }
                FBAppEventHelper.logCompleted_registration(this.choosePassword.mContext, "REGISTERED");
                GGAppEventHelper.CXTagMasterKH(this.choosePassword.mContext, "register_newregister_success", "initiator_phone_number", this.choosePassword.registrationPhone);
                TrueProfile trueProfile = new TrueProfile(this.choosePassword.mContext);
                trueProfile.setPhonenumber(RegistrationFirstPage.phonemuber);
                // The full name is stored last name first: first name "A" with last name "B" gives
                // "B A".
                trueProfile.setfullName(this.choosePassword.last_name + " " + this.choosePassword.first_name);
                ChoosePassword choosePassword = this.choosePassword;
                String string = tokenModel.getCorrelationId();
                // Strips the "customer-" prefix to get the Mixpanel id, so "customer-123" becomes
                // "123"; replace removes every occurrence, not only the leading one. Mixpanel has
                // to be initialized before the Branch call on the next line, which reads it.
                choosePassword.mixpanelInitTrackRegister(string.replace("customer-", ""));
                this.choosePassword.branchTrackEventCompleteRegister();
                Log.i("yyyy", "" + trueProfile.getUserId());
                // isHardwareDetected checks only for a sensor, not for enrolled fingerprints, so a
                // device with a sensor and no enrolled fingerprint still goes to TouchID.
                if (!this.choosePassword.fingerprintManager.isHardwareDetected()) {
                    Intent intent = new Intent(this.choosePassword, Home.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("is_from_register", "yes");
                    this.choosePassword.startActivity(intent);
                    this.choosePassword.finish();
                    return;
                }
                Intent intent = new Intent(this.choosePassword, TouchID.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("is_from_register", "yes");
                this.choosePassword.startActivity(intent);
                this.choosePassword.finish();
            } else {
                this.choosePassword.clear_pin();
                // The error text comes from MessageError for the saved language; the cleared slots
                // let the user type the confirmation again.
                DialogHelper.One_Button_Dialog(this.choosePassword.mContext, this.choosePassword.mContext.getString(R.string.ok_text), MessageError.messages(jSONObject, this.choosePassword.trueSetting.getLanguage()));
            }
            return;
        }
        catch (JSONException jSONException) {
            // A JSONException, for example a missing "data" or "access_token", leaves the PIN
            // filled and shows no message, although the dialog is already dismissed.
            jSONException.printStackTrace();
            return;
        }
    }

    @Override
    public void onFail(JSONObject jSONObject) {
        this.choosePassword.clear_pin();
        DismissProgressDialogHelper.safeDismissProgressDailog(this.choosePassword.progressDialog);
        HandlerErrors.HandlerErrors(this.choosePassword.mContext, jSONObject);
        Log.i("tagerror", "" + jSONObject);
    }
}
