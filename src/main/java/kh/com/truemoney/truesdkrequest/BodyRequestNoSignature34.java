/*
 * Carries a caller-given string as the body of a TrueApiRequestNoSignature and sends it as UTF-8
 * bytes with no JWT wrapping, unlike the getBody overrides in TrueRequestPrivate.
 */
package kh.com.truemoney.truesdkrequest;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import kh.com.truemoney.truesdkrequest.publickeypinning.RequestConfigModle;

class BodyRequestNoSignature34 extends TrueApiRequestNoSignature {
    private final String body;

    BodyRequestNoSignature34(String url, RequestConfigModle requestConfigModle, String version, Response.Listener listener, Response.ErrorListener errorListener, String body) {
        super(url, requestConfigModle, version, listener, errorListener);
        this.body = body;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            // A null body sends no body, and any encoding failure is printed and also gives null.
            return body == null ? null : body.getBytes("utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
