/*
 * Handles the login response for the PIN confirmation screen. A status of T or S, in any case,
 * counts as success: the security code, token, profile and OTP settings are saved to local stores,
 * and ConfirmPassword.completeLogin finishes the login with the PIN given at construction. Any
 * other status dismisses the progress dialog, logs an error event and shows a dialog chosen by
 * errorCode. The saved token is confirmPassword.tokenModel, whose access token
 * ConfirmPasswordTokenListener sets, so that listener's response must arrive first for the saved
 * token to carry it.
 */
package kh.com.truemoney.truemoneymobile;

import com.android.volley.Response;
import com.google.gson.Gson;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.ProfileModel;

import org.json.JSONException;
import org.json.JSONObject;

class ConfirmPasswordLoginListener implements Response.Listener<JSONObject> {

    /**
     * PIN entered by the user, forwarded unchanged to completeLogin on success.
     */
    private String pin;
    private ConfirmPassword confirmPassword;

    ConfirmPasswordLoginListener(ConfirmPassword confirmPassword,String pin){
        this.confirmPassword = confirmPassword;
        this.pin = pin;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            if (response.getString("status").equalsIgnoreCase("T") || response.getString("status").equalsIgnoreCase("S")) {
                GGAppEventHelper.CXTagMasterKH(confirmPassword.context, "reactivation_pin_confirm",
                        "initiator_phone_number", confirmPassword.phoneNumber);
                // The data field is read as a string and parsed again into its own JSONObject so
                // that sc, isOtpCheck and isAllowConfigOtp can be read from it; a missing field
                // throws JSONException and lands in the outer catch.
                JSONObject json = new JSONObject(response.toString());

                JSONObject data = new JSONObject(json.getString("data"));
                TrueToken token = new TrueToken(confirmPassword.context);
                // A GeneralSecurityException while saving only dismisses the progress dialog; the
                // steps below still run, including completeLogin.
                try {
                    token.saveSCCode(data.getString("sc"));
                    token.saveToken(confirmPassword.tokenModel);
                } catch (GeneralSecurityException e) {
                    DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                    e.printStackTrace();
                }
                GGAppEventHelper.CXTagMasterKH(confirmPassword.context, "reactivation_reactivation_success",
                        "initiator_phone_number", confirmPassword.phoneNumber);
                Gson gson = new Gson();
                // Gson maps the same data payload onto ProfileModel, so the profile and the OTP
                // settings below come from one object.
                ProfileModel userProfile = gson.fromJson(response.getString("data"), ProfileModel.class);

                TrueProfile trueProfile = new TrueProfile(confirmPassword.context);
                trueProfile.saveProfile(userProfile);

                TrueSetting trueSetting = new TrueSetting(confirmPassword.context);
                trueSetting.saveOtp(data.getString("isOtpCheck"));
                trueSetting.saveIsAllowConfigOtp(data.getString("isAllowConfigOtp"));
                try {
                    ConfirmPassword.completeLogin(confirmPassword, pin);
                } catch (GeneralSecurityException e) {
                    DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                    e.printStackTrace();
                }
            } else {
                DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                // On failure the errorCode picks the dialog: M00009 clears the PIN and uses the
                // screen's own dialog, M00727 keeps the PIN and uses oneButtonDialogs, and any
                // other code clears the PIN and uses DialogHelper. Each branch logs an event with
                // the error text from GetStringError.
                if (response.getString("errorCode").equalsIgnoreCase("M00009")) {
                    GGAppEventHelper.CXTagMasterKHs(confirmPassword.context, "reactivation_pin_confirm_error",
                            "initiator_phone_number", confirmPassword.phoneNumber, "errorCode", GetStringError.getStringError(response, confirmPassword.context));
                    confirmPassword.clearPin();
                    confirmPassword.oneButtonDialog(confirmPassword.context, confirmPassword.context.getString(R.string.alert), GetStringError.getStringError(response, confirmPassword.context));
                } else if (response.getString("errorCode").equalsIgnoreCase("M00727")) {
                    GGAppEventHelper.CXTagMasterKHs(confirmPassword.context, "reactivation_reactivation_error", "initiator_phone_number",
                            confirmPassword.phoneNumber, "errorCode", GetStringError.getStringError(response, confirmPassword.context));
                    confirmPassword.oneButtonDialogs(confirmPassword.context, confirmPassword.context.getString(R.string.alert), GetStringError.getStringError(response, confirmPassword.context));
                } else{
                    GGAppEventHelper.CXTagMasterKHs(confirmPassword.context, "reactivation_reactivation_error",
                            "initiator_phone_number", confirmPassword.phoneNumber, "errorCode", GetStringError.getStringError(response, confirmPassword.context));
                    confirmPassword.clearPin();
                    DialogHelper.One_Button_Dialog(confirmPassword.context, confirmPassword.context.getString(R.string.alert), GetStringError.getStringError(response, confirmPassword.context));
                }
            }
        } catch (JSONException e) {
            // A malformed or incomplete response only dismisses the progress dialog, with no
            // message to the user.
            DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
            e.printStackTrace();
        }
    }
}
