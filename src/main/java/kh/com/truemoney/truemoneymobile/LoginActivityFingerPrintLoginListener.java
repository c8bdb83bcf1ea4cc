/*
 * Response callback for a fingerprint-based login call. On a status code of "success" it saves the
 * access token, refresh token and correlation id from the data object through TrueToken, restarts
 * fingerprint authentication and hands control to the activity's fingerPrint() method. Any other
 * code shows a one-button error dialog built by MessageError, and a transport failure goes to
 * HandlerErrors. The progress dialog is dismissed first on both paths.
 */
package kh.com.truemoney.truemoneymobile;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.TokenModel;
import kh.com.truemoney.truesdkrequest.Responses;

import org.json.JSONException;
import org.json.JSONObject;

class LoginActivityFingerPrintLoginListener implements Responses {
    private LoginActivity activity;

    LoginActivityFingerPrintLoginListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        // Dismissing first means the spinner closes even when parsing below fails.
        DismissProgressDialogHelper.safeDismissProgressDailog(this.activity.progressDialog);
        Object[] objArr = new Object[1];
        objArr[0] = response;
        try {
            // The code comparison ignores case, so "SUCCESS" also counts; a missing status or code
            // key throws JSONException, which is caught below and only logged, so no dialog is
            // shown.
            if (response.getJSONObject("status").getString("code").equalsIgnoreCase("success")) {
                JSONObject data = response.getJSONObject("data");
                TrueToken tk = new TrueToken(LoginActivity.activityContext);
                TokenModel tokenModel = new TokenModel();
                // getString throws when a key is absent, so all three keys must be present in data
                // before anything is saved.
                tokenModel.setAccess_token(data.getString("access_token"));
                tokenModel.setRefresh_token(data.getString("refresh_token"));
                tokenModel.setCorrelationId(data.getString("correlation_id"));
                // As in LoginActivityPinLoginListener, a save failure is only logged and the flow
                // continues.
                try {
                    tk.saveToken(tokenModel);
                    tk.saveRefreshToken(tokenModel);
                    tk.saveCorrelationId(tokenModel);
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                }
                try {
                    // startAuth is called before fingerPrint(); an exception from it is logged and
                    // fingerPrint() still runs.
                    this.activity.fingerPrintAuthHelper.startAuth();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                this.activity.fingerPrint();
                return;
            }
            // Unlike LoginActivityPinLoginListener, a non-success code leaves the PIN as entered,
            // and the language comes from a fresh TrueSetting.
            DialogHelper.One_Button_Dialog(LoginActivity.activityContext, LoginActivity.activityContext.getString(R.string.TS8), MessageError.messages(response, new TrueSetting(LoginActivity.activityContext).getLanguage()));
        } catch (JSONException e3) {
            e3.printStackTrace();
        }
    }

    @Override
    public void onFail(JSONObject response) {
        // No clearPin here, unlike LoginActivityPinLoginListener.onFail.
        DismissProgressDialogHelper.safeDismissProgressDailog(this.activity.progressDialog);
        HandlerErrors.HandlerErrors(LoginActivity.activityContext, response);
        Object[] objArr = new Object[1];
        objArr[0] = response;
    }
}
