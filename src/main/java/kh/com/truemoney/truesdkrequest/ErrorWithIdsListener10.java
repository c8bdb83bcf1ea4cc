/*
 * Converts a Volley failure with the three-argument VolleyErrorMessenger, passing firstId and
 * secondId with it, and sends the resulting JSONObject to Responses.onFail.
 */
package kh.com.truemoney.truesdkrequest;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

class ErrorWithIdsListener10 implements Response.ErrorListener {
    final Responses responses;
    /**
     * requestServicesMethodDELETE with a body fills these with its key and iv, in that order.
     */
    final String firstId, secondId;

    ErrorWithIdsListener10(Responses responses, String firstId, String secondId) {
        this.responses = responses;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        JSONObject er;
        er = VolleyErrorMessenger.volleyErrorMessenger(error, firstId, secondId);
        responses.onFail(er);
    }
}
