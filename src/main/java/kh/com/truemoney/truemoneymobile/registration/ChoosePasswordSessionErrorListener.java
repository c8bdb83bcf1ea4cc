/*
 * Handles a failed session request from getToken: it empties the PIN slots and dismisses the token
 * request's dialog and the activity's dialog.
 */
package kh.com.truemoney.truemoneymobile.registration;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.request.AccessTokenRequest;

class ChoosePasswordSessionErrorListener
implements Response.ErrorListener {
    private ChoosePassword choosePassword;

    ChoosePasswordSessionErrorListener(ChoosePassword choosePassword) {
        this.choosePassword = choosePassword;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.choosePassword.clear_pin();
        DismissProgressDialogHelper.safeDismissProgressDailog(AccessTokenRequest.getProgressDialog());
        DismissProgressDialogHelper.safeDismissProgressDailog(this.choosePassword.progressDialog);
        DismissProgressDialogHelper.safeDismissProgressDailog(AccessTokenRequest.getProgressDialog());
        // The no-internet dialog appears only when the device is offline and ChoosePassword is not
        // finishing; a failure while online ends with no message.
        if (InternetChecking.isConnectingToInternet(this.choosePassword.mContext)) return;
        if (this.choosePassword.isFinishing()) return;
        DialogHelper.One_Button_Dialog(this.choosePassword.mContext, this.choosePassword.mContext.getString(R.string.internet_connection), this.choosePassword.mContext.getString(R.string.internet_message));
    }
}
