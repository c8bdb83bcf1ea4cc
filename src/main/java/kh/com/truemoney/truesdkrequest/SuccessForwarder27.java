package kh.com.truemoney.truesdkrequest;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Passes the login token response unchanged to the caller's onSuccess.
 */
class SuccessForwarder27 implements Response.Listener<JSONObject> {
    final Responses responses;

    SuccessForwarder27(Responses responses) {
        this.responses = responses;
    }

    @Override
    public void onResponse(JSONObject response) {
        responses.onSuccess(response);
    }
}
