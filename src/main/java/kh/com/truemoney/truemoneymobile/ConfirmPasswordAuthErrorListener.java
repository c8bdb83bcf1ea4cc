/*
 * Handles a failed authorization request for the PIN confirmation screen: it always dismisses the
 * shared progress dialog first, then picks a message by error type and HTTP status.
 */
package kh.com.truemoney.truemoneymobile;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;

class ConfirmPasswordAuthErrorListener implements Response.ErrorListener {

    private ConfirmPassword confirmPassword;
    ConfirmPasswordAuthErrorListener(ConfirmPassword confirmPassword){
        this.confirmPassword = confirmPassword;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
        try {
            error.printStackTrace();

            // Only an AuthFailureError that carries response data gets a dialog here. A 403 shows
            // the status code with the client error text, and a 401 shows the unexpected error
            // text; both clear the entered PIN. Any other status, or no response data, shows
            // nothing.
            if(error instanceof AuthFailureError){
                if (error.networkResponse != null && error.networkResponse.data != null) {
                    VolleyError auth = new VolleyError(new String(error.networkResponse.data));
                    int statusCode = error.networkResponse.statusCode;
                    if (statusCode == 403) {
                        confirmPassword.clearPin();
                        DialogHelper.One_Button_Dialog(confirmPassword.context,
                                confirmPassword.context.getString(R.string.alert),
                                statusCode + " " + confirmPassword.context.getString(R.string.msg_client_error));
                    } else if(statusCode == 401) {
                        confirmPassword.clearPin();
                        confirmPassword.oneButtonDialog(confirmPassword.context, confirmPassword.getString(R.string.alert)
                                , confirmPassword.getString(R.string.unexpected_error));
                    }
                }

            }else{
                // Every other error type goes to the shared error handler.
                HandlerErrorMessage.HandlerError(confirmPassword.context, error);
            }

        }catch (Exception e){
            // Exceptions thrown while building the dialogs are only logged.
            e.printStackTrace();
        }
    }

}
