/*
 * Turns the reply to a fresh-token SessionRequest into the session values the caller needs. The
 * reply's "data" is read as a JWT keyed by the configured key followed by the outgoing iv, and its
 * claim is parsed into a DataModel whose hash is decrypted with that key and iv. The plaintext is
 * HMAC'd with the key and appended to the outgoing iv to form the session iv. The key, the session
 * iv and the new access token then go to callback.onSuccess.
 */
package kh.com.truemoney.truesdkrequest;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import kh.com.truemoney.truemoneymobile.SDK.Crypt;

import org.jose4j.jwt.consumer.InvalidJwtException;
import org.jose4j.lang.JoseException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * On success of the request
 */
class SessionTokenSuccessListener implements Response.Listener<JSONObject> {
    private final SessionTokenResponses outer;
    /**
     * This is the token from the public token reply, or null if that reply could not be read.
     */
    private final String accessToken;

    SessionTokenSuccessListener(SessionTokenResponses outer, String accessToken) {
        this.outer = outer;
        this.accessToken = accessToken;
    }

    @Override
    public void onResponse(JSONObject response) {
        // handle data
        String responseDataJWTKey = TrueRequestPrivate.getRequestConfigModle(outer.owner).getKey() + outer.iv;   // used for JWT of response
        String key = TrueRequestPrivate.getRequestConfigModle(outer.owner).getKey();
        String iv;
        try {
            String encryptedData = response.getString("data");
            // The JWT key is plain concatenation: key "K1" with iv "V1" gives "K1V1".
            String encryptHash = JWT.getClaim(encryptedData,responseDataJWTKey);
            DataModel dataModel = new Gson().fromJson(encryptHash,DataModel.class);
            String hash = dataModel.getHash();
            String rawPlain = Crypt.shared().decrypt(key,outer.iv,hash);
            String processStep = "";
            processStep +=rawPlain;
            String sessionHash = Crypt.shared().hashMac(rawPlain,key);
            // For example, iv "V1" and an HMAC of "ab12" give the session iv "V1ab12". The
            // plaintext itself is never returned to the caller.
            iv = outer.iv + sessionHash;
        } catch (JoseException e) {
            e.printStackTrace();
            iv = null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            iv = null;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            iv = null;
        } catch (InvalidJwtException e) {
            e.printStackTrace();
            iv = null;
        } catch (Exception e) {
            e.printStackTrace();
            iv = null;
        }

        // Any failure above leaves iv null, and the failure is then reported through onFail
        // instead of onSuccess. access_token is the one from the public token reply.
        if (iv == null) {
            outer.callback.onFail(VolleyErrorMessenger.volleyErrorMessenger(new VolleyError("Session reply could not be decoded")));
            return;
        }
        JSONObject jsonObject  = new JSONObject();
        try {
            jsonObject.put("key",key);
            jsonObject.put("iv",iv);
            // With a null accessToken, org.json's put stores no "access_token" entry, so the
            // success JSON holds only key and iv.
            jsonObject.put("access_token",accessToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        outer.callback.onSuccess(jsonObject);
    }
}
