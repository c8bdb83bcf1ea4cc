/*
 * Volley request that asks for a session for the selfie upload. It sends the stored access token
 * as a Bearer header. Its body holds a JWT built from the device IMEI and keyed by the device
 * fingerprint followed by the stored SC code.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.utils.JWT;
import kh.com.truemoney.truemoneymobile.utils.TrueSecurity;

import org.jose4j.lang.JoseException;

/**
 * Always sends POST, whatever method is. The body is a JWT, not form parameters.
 */
class SelfiewithIDCardSessionRequest extends StringRequest {
    private SelfiewithIDCard selfieCard;

    SelfiewithIDCardSessionRequest(SelfiewithIDCard selfiewithIDCard, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.selfieCard = selfiewithIDCard;
    }

    public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap();
        try {
            // If the token cannot be read, the map is returned empty and the request goes out with
            // no Authorization header.
            params.put("Authorization", "Bearer " + new TrueToken(this.selfieCard.mContext).getAccessToken());
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return params;
    }

    public String getJWT() throws UnsupportedEncodingException, JoseException, GeneralSecurityException {
        String sccode = new TrueToken(this.selfieCard.mContext).getSCCode();
        // The key is the fingerprint followed by the SC code read from TrueToken, joined with no
        // separator.
        return JWT.getJWT(MobilePhone.getIMEI(this.selfieCard.mContext), TrueSecurity.getFingerprint(this.selfieCard.mContext) + sccode);
    }

    public byte[] getBody() {
        String jwtToken = null;
        Exception uee;
        try {
            // The JWT is returned as UTF-8 bytes. A null JWT, or any exception while building it,
            // returns null, and the POST then carries no body.
            jwtToken = getJWT();
            if (jwtToken == null) {
                return null;
            }
            return jwtToken.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", jwtToken, "utf-8");
            return null;
        } catch (Exception e1) {
            uee = e1;
            uee.printStackTrace();
            return null;
        }
    }
}
