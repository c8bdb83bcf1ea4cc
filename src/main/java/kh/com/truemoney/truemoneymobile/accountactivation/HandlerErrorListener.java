/*
 * Error callback for the push-token upsert request. It only forwards the Volley error, with the
 * password screen's context, to the shared error-message helper.
 */
package kh.com.truemoney.truemoneymobile.accountactivation;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;

class HandlerErrorListener implements Response.ErrorListener {
    private ChoosePassword owner;

    HandlerErrorListener(ChoosePassword owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        {Object[] objects1s = new Object[1]; objects1s[0] = e.toString();}
        HandlerErrorMessage.HandlerError(owner.context, e);
    }
}
