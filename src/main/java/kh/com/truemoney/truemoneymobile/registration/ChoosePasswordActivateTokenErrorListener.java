/*
 * Ends the token-then-activate chain when the access-token request fails. The error is printed and
 * reported, the progress dialog closes, and activateComfirmCode is never called on this path.
 */
package kh.com.truemoney.truemoneymobile.registration;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;

/**
 * Error listener for getAccessTokenActivate: the shared handler reports the failure, then the
 * progress dialog is dismissed.
 */
class ChoosePasswordActivateTokenErrorListener
implements Response.ErrorListener {
    private ChoosePassword choosePassword;

    ChoosePasswordActivateTokenErrorListener(ChoosePassword choosePassword) {
        this.choosePassword = choosePassword;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        // The activity's mContext serves as the context for the report, since this listener holds
        // only the ChoosePassword reference.
        HandlerErrorMessage.HandlerError(this.choosePassword.mContext, volleyError);
        DismissProgressDialogHelper.safeDismissProgressDailog(this.choosePassword.progressDialog);
    }
}
