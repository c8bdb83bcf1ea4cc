/*
 * Handles failures of the scan-pay confirm request. An auth failure that carries a response body
 * with status 403 gets the activity's One_Button_Dialog, whose button sends the user to
 * LoginActivity through Error403DialogListener. An auth failure without a response or body gets a
 * generic cannot-login dialog. Every other error goes to HandlerErrorMessage.
 */
package kh.com.truemoney.truemoneymobile.scanpay;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;

class ConfirmErrorListener implements Response.ErrorListener {

    private ScanPayConfirm activity;

    ConfirmErrorListener(ScanPayConfirm activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        if (error instanceof AuthFailureError) {
            if (error.networkResponse != null && error.networkResponse.data != null) {
                VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                int networkResponse = error.networkResponse.statusCode;

                // Only 403 is handled here; an auth failure with a body and any other status shows
                // no dialog.
                if(networkResponse == 403) {
                    // The message is prefixed with the status code, for example "403 " followed by
                    // the forbidden text.
                    activity.One_Button_Dialog(activity.context,
                            activity.context.getString(R.string.title_dialog_networkerror),
                            networkResponse + " " + activity.context.getString(R.string.messege_dialog_forbidden_100),
                            null, null, "forbidden");
                }
            } else {
                DialogHelper.One_Button_Dialog(activity.context,
                        activity.context.getString(R.string.title_dialog_networkerror),
                        activity.context.getString(R.string.messege_dialog_cannot_login));
            }
        } else {
            // Non-auth errors are passed whole to the shared handler together with the activity
            // context.
            HandlerErrorMessage.HandlerError(activity.context, error);
        }
    }
}
