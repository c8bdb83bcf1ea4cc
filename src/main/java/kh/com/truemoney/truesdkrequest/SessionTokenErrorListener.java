/*
 * Reports a failed SessionRequest, sent from SessionTokenResponses.onSuccess, to the original
 * caller's callback after converting the VolleyError with the one-argument VolleyErrorMessenger.
 */
package kh.com.truemoney.truesdkrequest;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On failure of the request
 */
class SessionTokenErrorListener implements Response.ErrorListener {
    private final SessionTokenResponses outer;

    SessionTokenErrorListener(SessionTokenResponses outer) {
        this.outer = outer;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        outer.callback.onFail(VolleyErrorMessenger.volleyErrorMessenger(error));
    }
}
