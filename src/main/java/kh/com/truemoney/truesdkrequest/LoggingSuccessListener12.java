/*
 * Passes each JSON reply of requestServicesnobody unchanged to Responses.onSuccess; failures take
 * a separate listener.
 */
package kh.com.truemoney.truesdkrequest;

import com.android.volley.Response;

import org.json.JSONObject;

class LoggingSuccessListener12 implements Response.Listener<JSONObject> {
    final Responses responses;

    LoggingSuccessListener12(Responses responses) {
        this.responses = responses;
    }

    @Override
    public void onResponse(JSONObject response) {
        response.toString();

        responses.onSuccess(response);
    }
}
