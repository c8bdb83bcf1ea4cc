/*
 * Handles a failed Volley request in the selfie upload flow. It closes the progress dialog, then
 * reacts according to the error type and the HTTP status.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;

class SelfiewithIDCardSessionErrorListener implements Response.ErrorListener {
    private SelfiewithIDCard selfieCard;

    SelfiewithIDCardSessionErrorListener(SelfiewithIDCard selfiewithIDCard) {
        this.selfieCard = selfiewithIDCard;
    }

    public void onErrorResponse(VolleyError error) {
        // The dialog is dismissed first, so every path below, including the ones that return
        // without showing anything, leaves no progress dialog open.
        DismissProgressDialogHelper.safeDismissProgressDailog(SelfiewithIDCard.progressDialog);
        Object[] objArr = new Object[1];
        objArr[0] = error.toString();
        if (error instanceof AuthFailureError) {
            objArr = new Object[1];
            objArr[0] = "AuthFailureError";
            // Nothing is shown to the user for an auth failure that has no response body, or whose
            // status is neither 401 nor 403.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                switch (error.networkResponse.statusCode) {
                    case 403:
                        // A 403 shows the error text under the contact-us title.
                        DialogHelper.One_Button_Dialog(this.selfieCard.mContext, this.selfieCard.mContext.getString(R.string.title_contact_us), error.toString());
                        return;
                    case 401:
                        // A 401 hands over to SessionRequest with the app name and the
                        // upload-error message.
                        SessionRequest.request_session_again(this.selfieCard.mContext, this.selfieCard.mContext.getString(R.string.app_name), this.selfieCard.mContext.getString(R.string.upload_err));
                        return;
                    default:
                        return;
                }
            }
            return;
        }
        // Every error that is not an AuthFailureError goes to the shared handler.
        HandlerErrorMessage.HandlerError(this.selfieCard.mContext, error);
    }
}
