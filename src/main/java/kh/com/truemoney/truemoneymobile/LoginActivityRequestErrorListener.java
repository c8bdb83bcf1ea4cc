/*
 * A general Volley error handler for login-screen requests. It prints the stack trace and
 * dismisses both the progress dialog given at construction and the activity's PIN dialog. It then
 * passes the error to HandlerErrorMessage.
 */
package kh.com.truemoney.truemoneymobile;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;

class LoginActivityRequestErrorListener implements Response.ErrorListener {
    LoginActivityRequestErrorListener(LoginActivity loginActivity, ProgressDialog progressDialog) {
        this.loginActivity = loginActivity;
        // The dialog is fixed when the listener is built, so each request can pass in the dialog
        // it showed.
        this.progressDialog = progressDialog;
    }

    private LoginActivity loginActivity;
    private ProgressDialog progressDialog;

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
        DismissProgressDialogHelper.safeDismissProgressDailog(loginActivity.pinProgressDialog);
        HandlerErrorMessage.HandlerError(LoginActivity.activityContext, error);
    }
}
