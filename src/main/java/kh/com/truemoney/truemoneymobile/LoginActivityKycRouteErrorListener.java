/*
 * Turns a failed Volley request into user feedback, reading the HTTP status only when a network
 * response exists. An error without one, such as a timeout or lost connection, goes straight to
 * HandlerErrorMessage. Every step runs inside one try block.
 */
package kh.com.truemoney.truemoneymobile;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;

/**
 * Same branching as LoginActivityFingerPrintTokenErrorListener: 401 renews the session, 403 shows a
 * "forbidden" dialog, other statuses go to the shared handler.
 */
class LoginActivityKycRouteErrorListener implements Response.ErrorListener {
    private LoginActivity activity;

    LoginActivityKycRouteErrorListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        try {
            VolleyError volleyError2;
            // A null networkResponse means no HTTP reply arrived, so there is no status code to
            // branch on.
            if (volleyError.networkResponse == null) {
                HandlerErrorMessage.HandlerError(LoginActivity.activityContext, volleyError);
                return;
            }
            int statusCode = volleyError.networkResponse.statusCode;
            // 401 triggers a new session request only when a response body is present.
            if (statusCode != 401) {
                LoginActivity loginActivity;
                Context context;
                // Example: a 500 lands here and gets the same handling as the no-response case.
                if (statusCode != 403) {
                    HandlerErrorMessage.HandlerError(LoginActivity.activityContext, volleyError);
                    return;
                }
                loginActivity = this.activity;
                context = LoginActivity.activityContext;
                // LoginActivityOneButtonDialogListener matches the "forbidden" tag to open
                // SplashActivity and finish.
                loginActivity.oneButtonDialog(context, context.getString(R.string.TS8), statusCode + " " + LoginActivity.activityContext.getString(R.string.U), null, null, "forbidden");
            } else if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                // The body is decoded with the platform default charset; of this branch, only the
                // session request below has an effect.
                volleyError2 = new VolleyError(new String(volleyError.networkResponse.data));
                volleyError2.getMessage();
                SessionRequest.request_session_again(LoginActivity.activityContext, LoginActivity.activityContext.getString(R.string.TS8), LoginActivity.activityContext.getString(R.string.Wh));
            }
        } catch (Exception e) {
            // Exceptions are swallowed, so a failure here leaves the screen without feedback.
            new StringBuilder().append(e.getMessage()).toString();
        }
    }
}
