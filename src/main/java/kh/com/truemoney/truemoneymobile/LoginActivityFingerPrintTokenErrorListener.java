/*
 * Volley error callback for the fingerprint token request that picks its reaction by HTTP status.
 * With no network response, or any status other than 401 and 403, HandlerErrorMessage handles the
 * error; 403 shows a one-button dialog tagged "forbidden"; 401 with response data asks
 * SessionRequest to request a new session.
 */
package kh.com.truemoney.truemoneymobile;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;

class LoginActivityFingerPrintTokenErrorListener implements Response.ErrorListener {
    private LoginActivity activity;

    LoginActivityFingerPrintTokenErrorListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        try {
            VolleyError volleyError2;
            volleyError.printStackTrace();
            // A missing networkResponse, as with timeouts or no connection, goes to the generic
            // handler.
            if (volleyError.networkResponse == null) {
                HandlerErrorMessage.HandlerError(LoginActivity.activityContext, volleyError);
                return;
            }
            int statusCode = volleyError.networkResponse.statusCode;
            if (statusCode != 401) {
                LoginActivity loginActivity;
                Context context;
                if (statusCode != 403) {
                    HandlerErrorMessage.HandlerError(LoginActivity.activityContext, volleyError);
                    return;
                }
                loginActivity = this.activity;
                context = LoginActivity.activityContext;
                // The message is the status code, a space, then the R.string.U text, e.g. "403 "
                // followed by that text; the intent and request code are null and the tag is
                // "forbidden".
                loginActivity.oneButtonDialog(context, context.getString(R.string.TS8), statusCode + " " + LoginActivity.activityContext.getString(R.string.U), null, null, "forbidden");
            } else if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                volleyError2 = new VolleyError(new String(volleyError.networkResponse.data));
                volleyError2.getMessage();
                SessionRequest.request_session_again(LoginActivity.activityContext, LoginActivity.activityContext.getString(R.string.TS8), LoginActivity.activityContext.getString(R.string.Wh));
            }
        } catch (Exception e) {
            new StringBuilder().append(e.getMessage()).toString();
        }
    }
}
