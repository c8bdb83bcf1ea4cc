/*
 * Volley request for the fingerprint token whose body is the stored requestBody passed through the
 * inherited getJWT and encoded as UTF-8. A null requestBody yields no body; if getJWT throws, the
 * empty string is used, so a non-null requestBody then sends an empty body.
 */
package kh.com.truemoney.truemoneymobile;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyLog;

import java.io.UnsupportedEncodingException;

import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

class LoginActivityFingerPrintTokenRequest extends TrueApiRequest {
    private LoginActivity activity;
    private String requestBody;

    LoginActivityFingerPrintTokenRequest(LoginActivity loginActivity, Context context, String url, String method, String tag, Boolean flag, Response.Listener listener, Response.ErrorListener errorListener, String requestBody) {
        super(context, url, method, tag, flag, listener, errorListener);
        this.activity = loginActivity;
        this.requestBody = requestBody;
    }

    @Override
    public byte[] getBody() {
        try {
            String str;
            try {
                str = getJWT(this.requestBody);
            } catch (Exception e) {
                str = "";
                e.printStackTrace();
            }
            // getJWT runs before this null check, so it is also called when requestBody is null.
            return this.requestBody == null ? null : str.getBytes("utf-8");
        } catch (UnsupportedEncodingException e2) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", this.requestBody, "utf-8");
            return null;
        }
    }
}
