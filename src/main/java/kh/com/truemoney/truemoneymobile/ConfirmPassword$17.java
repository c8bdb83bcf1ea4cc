package kh.com.truemoney.truemoneymobile;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;

/**
 * Error listener that branches on the HTTP status of the failed response.
 */
class ConfirmPassword$17 implements Response.ErrorListener {
    private ConfirmPassword confirmPassword;

    ConfirmPassword$17(ConfirmPassword confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
        Object[] logArgs = new Object[]{error.toString()};

        int statusCode;
        try {
            if (error.networkResponse == null) {
                HandlerErrorMessage.HandlerError(this.confirmPassword.f, error);
                return;
            }
            logArgs = new Object[]{"" + error.networkResponse.statusCode};
            error.printStackTrace();
            statusCode = error.networkResponse.statusCode;
            // A 401 with a body asks for a new session through SessionRequest and returns.
            if (statusCode == 401) {
                if (error.networkResponse != null && error.networkResponse.data != null) {
                    VolleyError sessionError = new VolleyError(new String(error.networkResponse.data));
                    logArgs = new Object[]{sessionError.getMessage()};
                    SessionRequest.request_session_again(this.confirmPassword.f, this.confirmPassword.f.getString(R.string.note), this.confirmPassword.f.getString(R.string.session_token_complete));
                    return;
                }
            } else if (statusCode == 403) {
                logArgs = new Object[]{"onErrorResponse"};
                this.confirmPassword.oneButtonDialog(this.confirmPassword.f, this.confirmPassword.f.getString(R.string.note), statusCode + " " + this.confirmPassword.f.getString(R.string.forbidden), null, null, "forbidden");
            } else {
                logArgs = new Object[]{"onErrorResponse"};
                HandlerErrorMessage.HandlerError(this.confirmPassword.f, error);
            }

        } catch (Exception e) {
            if (e.getMessage() != null && !e.getMessage().isEmpty()) {
                logArgs = new Object[]{e.getMessage()};
            }

        }
    }
}
