package kh.com.truemoney.truemoneymobile;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener that takes no action, so a failure leaves the screen and any dialog as they are.
 */
class ConfirmPassword$15 implements Response.ErrorListener {
    private ConfirmPassword confirmPassword;

    ConfirmPassword$15(ConfirmPassword confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Object[] logArgs = new Object[]{error.toString()};
    }
}
