/*
 * Handles a failed login request. HandlerErrorMessage reports the Volley error in the activity
 * context, then the PIN is cleared and the shared access-token dialog and the PIN dialog are
 * dismissed.
 */
package kh.com.truemoney.truemoneymobile;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.request.AccessTokenRequest;

class LoginActivityLoginErrorListener implements Response.ErrorListener {
    LoginActivityLoginErrorListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    private LoginActivity loginActivity;

    @Override
    public void onErrorResponse(VolleyError error) {
        HandlerErrorMessage.HandlerError(LoginActivity.activityContext, error);
        // Unlike the activation error listener, no retry follows here.
        loginActivity.clearPin();
        DismissProgressDialogHelper.safeDismissProgressDailog(AccessTokenRequest.getProgressDialog());
        DismissProgressDialogHelper.safeDismissProgressDailog(loginActivity.pinProgressDialog);
    }
}
