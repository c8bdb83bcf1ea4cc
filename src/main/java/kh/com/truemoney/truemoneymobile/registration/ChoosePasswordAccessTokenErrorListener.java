/*
 * Handles a failed access-token request from getToken: it shows the error through
 * HandlerErrorMessage, empties the PIN slots, and dismisses both the token request's dialog and
 * the activity's dialog.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.request.AccessTokenRequest;

class ChoosePasswordAccessTokenErrorListener
implements Response.ErrorListener {
    private ChoosePassword choosePassword;

    ChoosePasswordAccessTokenErrorListener(ChoosePassword choosePassword) {
        this.choosePassword = choosePassword;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.i("Error", "" + volleyError.toString());
        HandlerErrorMessage.HandlerError(this.choosePassword.mContext, volleyError);
        this.choosePassword.clear_pin();
        // AccessTokenRequest exposes its dialog through a static getter, so that dialog has to be
        // dismissed separately from ChoosePassword.progressDialog.
        DismissProgressDialogHelper.safeDismissProgressDailog(AccessTokenRequest.getProgressDialog());
        DismissProgressDialogHelper.safeDismissProgressDailog(this.choosePassword.progressDialog);
    }
}
