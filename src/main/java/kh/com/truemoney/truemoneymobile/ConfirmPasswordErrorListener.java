/*
 * Logs the stack trace of any network error from the PIN confirmation request and passes the error
 * to the shared error handler; this listener does not dismiss the progress dialog itself.
 */
package kh.com.truemoney.truemoneymobile;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;

class ConfirmPasswordErrorListener implements Response.ErrorListener {

    private ConfirmPassword confirmPassword;

    ConfirmPasswordErrorListener(ConfirmPassword confirmPassword){
        this.confirmPassword = confirmPassword;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        HandlerErrorMessage.HandlerError(confirmPassword.context, error);
    }

}
