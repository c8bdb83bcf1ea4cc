/*
 * Handles the reply to the public access-token request that sessionRequests makes when the stored
 * token has expired. On success it stores the new token and its expiry through TrueNote, then
 * queues a SessionRequest with that token and the caller's iv. The session reply goes to
 * SessionTokenSuccessListener or SessionTokenErrorListener, both of which report to callback. A
 * failure of the token request itself goes straight to callback.
 */
package kh.com.truemoney.truesdkrequest;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback on success and on Fail
 */
class SessionTokenResponses implements Responses {
    final TrueRequestPrivate owner;
    final String iv;
    final Responses callback;

    SessionTokenResponses(TrueRequestPrivate owner, String iv, Responses callback) {
        this.owner = owner;
        this.iv = iv;
        this.callback = callback;
    }

    @Override
    public void onSuccess(JSONObject message) {
        // handle data
        message.toString();

        String accessToken = null;
        try {
            JSONObject data = message.getJSONObject("data");

            new TrueNote(TrueRequestPrivate.getContext(owner)).saveaccess_token(data.getString("access_token"));
            // The expiry is saved in milliseconds, 100 seconds early: expires_in 3600 gives now +
            // 3,500,000 ms. The product is int arithmetic, and an expires_in below 100 stores a
            // time already past.
            new TrueNote(TrueRequestPrivate.getContext(owner)).saveExpires((new Date().getTime()) +
                    (((data.getInt("expires_in")-100) * 1000)));

            // If "data", "access_token" or "expires_in" is missing, accessToken stays null and the
            // SessionRequest below is still sent. A missing expires_in leaves the token saved but
            // the old expiry in place.
            accessToken = data.getString("access_token");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SessionRequest jsonObjectRequest = new SessionRequest(TrueRequestPrivate.getContext(owner), accessToken,iv,
                TrueRequestPrivate.getRequestConfigModle(owner),
                new SessionTokenSuccessListener(this, accessToken),
                new SessionTokenErrorListener(this)
        );
        MySingleton.getInstance(TrueRequestPrivate.getContext(owner),TrueRequestPrivate.getRequestConfigModle(owner)).addToRequestQueue(jsonObjectRequest);
    }

    @Override
    public void onFail(JSONObject error) {
        callback.onFail(error);
    }
}
