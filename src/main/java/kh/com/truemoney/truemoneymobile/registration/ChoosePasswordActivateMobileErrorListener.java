/*
 * Handles a failed "activate_mobile" request and always dismisses the progress dialog first. An
 * AuthFailureError with a response body shows a dialog for status 401 or 403 and silently ignores
 * any other code. Every other error type goes to HandlerErrorMessage, and exceptions raised while
 * handling are only logged.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;

class ChoosePasswordActivateMobileErrorListener
implements Response.ErrorListener {
    private ChoosePassword choosePassword;
    private Context context;

    ChoosePasswordActivateMobileErrorListener(ChoosePassword choosePassword, Context context) {
        this.choosePassword = choosePassword;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DismissProgressDialogHelper.safeDismissProgressDailog(this.choosePassword.progressDialog);
        try {
            Log.i(ChoosePassword.TAG, error.toString());
            error.printStackTrace();
            if (error instanceof AuthFailureError) {
                Log.i(ChoosePassword.TAG, "AuthFailureError");
                // An auth failure with no response or no body returns without showing anything.
                if (error.networkResponse == null) return;
                if (error.networkResponse.data == null) return;
                // The body text is wrapped in a new VolleyError only so its message can be logged.
                VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                Log.i("eMessage", volleyError.getMessage());
                Log.i("eStatusCode", "" + error.networkResponse.statusCode);
                switch (error.networkResponse.statusCode) {
                    default: {
                        return;
                    }
                    case 401: {
                        DialogHelper.One_Button_Dialog(this.context, this.choosePassword.getString(R.string.ok_text), this.choosePassword.getString(R.string.error_401));
                        return;
                    }
                    // The 403 case has no body and falls out of the switch into the dialog below,
                    // which prefixes the status code, giving "403 " followed by the error_403
                    // text.
                    case 403: 
                }
                DialogHelper.One_Button_Dialog(this.context, this.context.getString(R.string.ok_text), error.networkResponse.statusCode + " " + this.context.getString(R.string.error_403));
                return;
            } else {
                HandlerErrorMessage.HandlerError(this.context, error);
                return;
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }
}
