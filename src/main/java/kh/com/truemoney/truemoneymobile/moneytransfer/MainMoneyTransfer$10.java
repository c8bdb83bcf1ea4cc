/*
 * A TrueApiRequest whose body is the JSON string given at construction, passed through getJWT and
 * sent as UTF-8 bytes; the other request settings go unchanged to the parent constructor.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyLog;

import java.io.UnsupportedEncodingException;

import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

class MainMoneyTransfer$10 extends TrueApiRequest {
    private final MainMoneyTransfer this$0;
    private final String mRequestBody;

    MainMoneyTransfer$10(MainMoneyTransfer this$0, Context context, String url, String key, String value, Boolean enabled, Response.Listener listener, Response.ErrorListener errorListener, String str) {
        super(context, url, key, value, enabled, listener, errorListener);
        this.mRequestBody = str;
        this.this$0 = this$0;
    }

    /**
     * The result is built on each call from mRequestBody, which is fixed at construction.
     */
    public byte[] getBody() {
        String keyJwt = "";
        try {
            // If getJWT throws, the stack trace is printed and keyJwt keeps the value it was given
            // above.
            keyJwt = getJWT(this.mRequestBody);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            // A null mRequestBody gives a null body; otherwise the JWT string, not the raw JSON,
            // is encoded.
            return this.mRequestBody == null ? null : keyJwt.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            // An encoding failure is logged through VolleyLog.wtf and also yields a null body.
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", this.mRequestBody, "utf-8");
            return null;
        }
    }
}
