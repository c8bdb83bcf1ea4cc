package kh.com.truemoney.truesdkrequest;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Passes the token response unchanged to the caller's onSuccess.
 */
class SuccessForwarder25 implements Response.Listener<JSONObject> {
    final Responses responses;

    SuccessForwarder25(Responses responses) {
        this.responses = responses;
    }

    @Override
    public void onResponse(JSONObject response) {
        responses.onSuccess(response);
    }
}
