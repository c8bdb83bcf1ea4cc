/*
 * Handles the result of the PIN reactivation call through the Responses callback. When the status
 * code is success, it records a PIN login and stores the access, refresh and correlation tokens
 * plus the activation id. It then opens either the Home screen or the TouchID screen, depending on
 * whether biometric hardware is detected. A non-success status or an onFail callback clears the
 * PIN and shows an error message instead.
 */
package kh.com.truemoney.truemoneymobile;

import android.content.Intent;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.TokenModel;
import kh.com.truemoney.truemoneymobile.registration.RegistrationFirstPage;
import kh.com.truemoney.truemoneymobile.touchid.TouchID;
import kh.com.truemoney.truesdkrequest.Responses;

import org.json.JSONException;
import org.json.JSONObject;

class ConfirmPasswordResponse implements Responses {

    private ConfirmPassword confirmPassword;

    ConfirmPasswordResponse(ConfirmPassword confirmPassword){
        this.confirmPassword = confirmPassword;
    }

    @Override
    public void onSuccess(JSONObject response) {
        // The progress dialog is dismissed before parsing, so every outcome of onSuccess leaves it
        // closed, including a JSONException.
        DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
        try {
            final JSONObject res = response.getJSONObject("status");
            // The status code is compared without regard to case, so SUCCESS and Success are also
            // accepted.
            if (res.getString("code").equalsIgnoreCase("success")) {
                TrueProfile profile = new TrueProfile(confirmPassword.context);
                profile.saveFromLogin("PIN");
                GGAppEventHelper.CXTagMasterKH(confirmPassword.context, "reactivation_pin_confirm",
                        "initiator_phone_number", confirmPassword.phoneNumber);
                JSONObject data = response.getJSONObject("data");
                TrueToken token = new TrueToken(confirmPassword.context);
                // Unlike the login listener, which saves confirmPassword.tokenModel, this builds a
                // fresh TokenModel from the response. Each key read here is required: a missing
                // one throws JSONException before any token is saved, and the outer catch only
                // logs it, so the screen stays open with the PIN still entered.
                TokenModel tokenModel = new TokenModel();
                tokenModel.setAccess_token(data.getString("access_token"));
                tokenModel.setRefresh_token(data.getString("refresh_token"));
                tokenModel.setCorrelationId(data.getString("correlation_id"));
                // A GeneralSecurityException skips the remaining saves in this block, the success
                // event and the navigation below; the PIN is cleared so it can be entered again.
                try {
                    token.saveSCCode(data.getString("activation_id"));
                    token.saveToken(tokenModel);
                    token.saveRefreshToken(tokenModel);
                    token.saveCorrelationId(tokenModel);
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                    confirmPassword.clearPin();
                    return;
                }
                GGAppEventHelper.CXTagMasterKH(confirmPassword.context, "reactivation_reactivation_success",
                        "initiator_phone_number", confirmPassword.phoneNumber);
                TrueProfile trueProfile = new TrueProfile(confirmPassword.context);
                // The phone number comes from the static field RegistrationFirstPage.phonemuber,
                // not from the confirmPassword.phoneNumber used in the events.
                trueProfile.setPhonenumber(RegistrationFirstPage.phonemuber);
                if (!confirmPassword.biometricHelper.isHardwareDetected()) {
                    Intent intent = new Intent(confirmPassword, Home.class);
                    // These flags start the next screen as a new task and clear the existing one,
                    // so back navigation cannot return to the PIN screen; finish also closes this
                    // activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    confirmPassword.startActivity(intent);
                    confirmPassword.finish();
                } else {
                    Intent intent = new Intent(confirmPassword, TouchID.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    confirmPassword.startActivity(intent);
                    confirmPassword.finish();
                }

            } else {
                // A non-success status clears the PIN and shows the localized message from
                // MessageError, in the current app language, both in the logged event and in the
                // dialog.
                confirmPassword.clearPin();
                GGAppEventHelper.CXTagMasterKHs(confirmPassword.context, "reactivation_reactivation_error", "initiator_phone_number",
                        confirmPassword.phoneNumber, "errorCode", MessageError.messages(response, TrueActivity.appLanguage.getLanguage()));
                DialogHelper.One_Button_Dialog(confirmPassword.context, 1,confirmPassword.context.getString(R.string.alert),
                        MessageError.messages(response, TrueActivity.appLanguage.getLanguage()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFail(JSONObject response) {
        // onFail clears the PIN before dismissing the dialog and leaves the message to
        // HandlerErrors.
        confirmPassword.clearPin();
        DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
        HandlerErrors.HandlerErrors(confirmPassword.context, response);
    }

}
