/*
 * Converts a Volley failure with the one-argument VolleyErrorMessenger and passes the JSONObject
 * to Responses.onFail; requestServicesMethodPOSTNoSignature uses it.
 */
package kh.com.truemoney.truesdkrequest;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorForwarder33 implements Response.ErrorListener {
    final Responses responses;

    ErrorForwarder33(Responses responses) {
        this.responses = responses;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        responses.onFail(VolleyErrorMessenger.volleyErrorMessenger(error));
    }
}
