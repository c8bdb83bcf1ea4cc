/*
 * Error callback for the login-token request in getToken. It dismisses the static progress dialog
 * shared on ChoosePassword, then shows the error through the shared helper.
 */
package kh.com.truemoney.truemoneymobile.accountactivation;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;

class ProgressErrorListener implements Response.ErrorListener {
    private ChoosePassword owner;

    ProgressErrorListener(ChoosePassword owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        {Object[] objects1s = new Object[1]; objects1s[0] = e.toString();}
        // The static field is read when the error arrives, so whichever dialog it holds at that
        // moment is dismissed.
        DismissProgressDialogHelper.safeDismissProgressDailog(ChoosePassword.progressDialog);
        HandlerErrorMessage.HandlerError(owner.context, e);
    }
}
