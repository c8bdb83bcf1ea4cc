package kh.com.truemoney.truemoneymobile;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;

/**
 * Error listener that dismisses the shared progress dialog, then passes f and the error to
 * HandlerErrorMessage.
 */
class ConfirmPassword$14 implements Response.ErrorListener {
    private ConfirmPassword confirmPassword;

    ConfirmPassword$14(ConfirmPassword confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Object[] logArgs = new Object[]{error.toString()};
        DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
        HandlerErrorMessage.HandlerError(this.confirmPassword.f, error);
    }
}
