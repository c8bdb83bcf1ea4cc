/*
 * Volley request for the KYC route call whose body is the inherited getJWT applied to requestBody,
 * encoded as UTF-8, with no body when requestBody is null.
 */
package kh.com.truemoney.truemoneymobile;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyLog;

import java.io.UnsupportedEncodingException;

import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

class LoginActivityKycRouteRequest extends TrueApiRequest {
    private LoginActivity activity;
    private String requestBody;

    LoginActivityKycRouteRequest(LoginActivity loginActivity, Context context, String url, String method, String tag, Boolean flag, Response.Listener listener, Response.ErrorListener errorListener, String requestBody) {
        super(context, url, method, tag, flag, listener, errorListener);
        this.activity = loginActivity;
        this.requestBody = requestBody;
    }

    @Override
    public byte[] getBody() {
        // Unlike LoginActivityFingerPrintTokenRequest, a getJWT failure sends no body at all instead
        // of an empty one.
        try {
            String str = getJWT(this.requestBody);
            // getJWT is evaluated first, so a null requestBody still goes through it; if that
            // throws, the Exception branch returns null before the null check is reached.
            return this.requestBody == null ? null : str.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", this.requestBody, "utf-8");
            return null;
        } catch (Exception e2) {
            Object[] objArr = new Object[1];
            objArr[0] = e2.toString();
            return null;
        }
    }
}
