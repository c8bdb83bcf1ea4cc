/*
 * Handles a failed upload request. It first dismisses the shared SelfiewithIDCard.progressDialog,
 * then passes the error to HandlerErrorMessage, and the HTTP status decides whether a second
 * dialog with the code is added.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;

class SelfiewithIDCardUploadErrorListener implements Response.ErrorListener {
    private SelfiewithIDCard selfieCard;

    SelfiewithIDCardUploadErrorListener(SelfiewithIDCard selfiewithIDCard) {
        this.selfieCard = selfiewithIDCard;
    }

    public void onErrorResponse(VolleyError error) {
        Object[] objArr = new Object[1];
        objArr[0] = error.toString();
        // The dismissal comes before every branch, so no error path leaves the progress dialog
        // showing.
        DismissProgressDialogHelper.safeDismissProgressDailog(SelfiewithIDCard.progressDialog);
        try {
            // With no response at all, such as a timeout or no connection, only the shared handler
            // runs.
            if (error.networkResponse == null) {
                HandlerErrorMessage.HandlerError(this.selfieCard.mContext, error);
                return;
            }
            int statusCode = error.networkResponse.statusCode;
            if (statusCode == 403) {
                HandlerErrorMessage.HandlerError(this.selfieCard.mContext, error);
            } else if (statusCode != 401) {
                HandlerErrorMessage.HandlerError(this.selfieCard.mContext, error);
                DialogHelper.One_Button_Dialog(this.selfieCard.mContext, this.selfieCard.getString(R.string.app_name), error.networkResponse.statusCode + "-" + this.selfieCard.getString(R.string.err_500));
            } else if (error.networkResponse != null && error.networkResponse.data != null) {
                VolleyError er = new VolleyError(new String(error.networkResponse.data));
                objArr = new Object[1];
                objArr[0] = er.getMessage();
                HandlerErrorMessage.HandlerError(this.selfieCard.mContext, error);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
