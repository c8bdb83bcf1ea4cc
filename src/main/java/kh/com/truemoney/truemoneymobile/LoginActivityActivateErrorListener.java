/*
 * Reacts to a failed activation request. It clears the PIN and dismisses both the shared
 * AccessTokenRequest progress dialog and the activity's PIN dialog. It then retries activation
 * through getAccessTokenActivate when the device is online, or shows a one-button no-internet
 * dialog when it is not.
 */
package kh.com.truemoney.truemoneymobile;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.request.AccessTokenRequest;

import org.json.JSONException;

class LoginActivityActivateErrorListener implements Response.ErrorListener {
    LoginActivityActivateErrorListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    private LoginActivity loginActivity;

    @Override
    public void onErrorResponse(VolleyError error) {
        loginActivity.clearPin();
        DismissProgressDialogHelper.safeDismissProgressDailog(AccessTokenRequest.getProgressDialog());
        DismissProgressDialogHelper.safeDismissProgressDailog(loginActivity.pinProgressDialog);
        ProgressDialog progressDialog = AccessTokenRequest.getProgressDialog();
        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
        // Each error while online starts another activation attempt, handing over the same shared
        // dialog.
        if (InternetChecking.isConnectingToInternet(LoginActivity.activityContext)) {
            try {
                loginActivity.getAccessTokenActivate(AccessTokenRequest.getProgressDialog());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // The dialog is shown only while the activity is not finishing, since showing a dialog
            // on a finishing activity's window can fail.
            if (!loginActivity.isFinishing()) {
                DialogHelper.One_Button_Dialog(LoginActivity.activityContext, LoginActivity.activityContext.getString(R.string.internet), LoginActivity.activityContext.getString(R.string.ok));
            }
        }
    }
}
