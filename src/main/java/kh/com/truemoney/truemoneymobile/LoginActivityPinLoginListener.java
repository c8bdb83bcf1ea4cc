/*
 * Response callback for the PIN login call. A status code of "success" saves the access, refresh
 * and correlation tokens through TrueToken and finishes the login activity with a result that
 * carries the entered PIN. Any other code clears the PIN and shows a one-button dialog with the
 * MessageError text in the language from TrueActivityNoActionBar.trueSetting. On a transport
 * failure the PIN is cleared and HandlerErrors reports the response; the progress dialog is
 * dismissed on every path.
 */
package kh.com.truemoney.truemoneymobile;

import android.app.Activity;
import android.content.Intent;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.TokenModel;
import kh.com.truemoney.truesdkrequest.Responses;

import org.json.JSONException;
import org.json.JSONObject;

class LoginActivityPinLoginListener implements Responses {
    private LoginActivity activity;

    LoginActivityPinLoginListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        DismissProgressDialogHelper.safeDismissProgressDailog(this.activity.progressDialog);
        Object[] objArr = new Object[1];
        objArr[0] = response;
        try {
            // A parsing failure for status, code or any of the three data keys is caught below and
            // only logged, so the activity stays open with the dialog dismissed and the PIN not
            // cleared.
            if (response.getJSONObject("status").getString("code").equalsIgnoreCase("success")) {
                JSONObject data = response.getJSONObject("data");
                TrueToken tk = new TrueToken(LoginActivity.activityContext);
                TokenModel tokenModel = new TokenModel();
                tokenModel.setAccess_token(data.getString("access_token"));
                tokenModel.setRefresh_token(data.getString("refresh_token"));
                tokenModel.setCorrelationId(data.getString("correlation_id"));
                // The saves run in order, so an exception in one skips the ones after it.
                try {
                    tk.saveToken(tokenModel);
                    tk.saveRefreshToken(tokenModel);
                    tk.saveCorrelationId(tokenModel);
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                }
                Intent resultIntent = new Intent();
                // allPin is read from the activity when the response arrives, so it must still
                // hold the PIN that was submitted.
                resultIntent.putExtra("password", this.activity.allPin);
                // The caller gets RESULT_OK and the PIN under "password".
                this.activity.setResult(Activity.RESULT_OK, resultIntent);
                this.activity.finish();
                return;
            }
            this.activity.clearPin();
            DialogHelper.One_Button_Dialog(LoginActivity.activityContext, LoginActivity.activityContext.getString(R.string.TS8), MessageError.messages(response, TrueActivityNoActionBar.trueSetting.getLanguage()));
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void onFail(JSONObject response) {
        this.activity.clearPin();
        DismissProgressDialogHelper.safeDismissProgressDailog(this.activity.progressDialog);
        HandlerErrors.HandlerErrors(LoginActivity.activityContext, response);
        Object[] objArr = new Object[1];
        objArr[0] = response;
    }
}
