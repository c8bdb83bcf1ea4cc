/*
 * Passes each JSON reply of requestServicesMethodPut with a body unchanged to Responses.onSuccess;
 * failures take a separate listener.
 */
package kh.com.truemoney.truesdkrequest;

import com.android.volley.Response;

import org.json.JSONObject;

class LoggingSuccessListener3 implements Response.Listener<JSONObject> {
    final Responses responses;

    LoggingSuccessListener3(Responses responses) {
        this.responses = responses;
    }

    @Override
    public void onResponse(JSONObject response) {

        response.toString();

        responses.onSuccess(response);
    }
}
