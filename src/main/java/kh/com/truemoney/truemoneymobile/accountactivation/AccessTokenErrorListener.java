/*
 * Volley error callback for the no-dialog access-token request. It prints the failure's stack
 * trace, then passes the error to the shared error-message helper with the password screen's
 * context.
 */
package kh.com.truemoney.truemoneymobile.accountactivation;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;

class AccessTokenErrorListener implements Response.ErrorListener {
    private ChoosePassword owner;

    AccessTokenErrorListener(ChoosePassword owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        HandlerErrorMessage.HandlerError(owner.context, error);
    }
}
