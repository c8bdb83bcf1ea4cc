package kh.com.truemoney.truemoneymobile.registration;

import com.android.volley.Response;
import com.android.volley.VolleyLog;

import java.io.UnsupportedEncodingException;

import kh.com.truemoney.truemoneymobile.request.TrueApiRequestPublic;

/**
 * Request whose body is the request string passed through getJWT.
 */
class FillInRegistrationInformation$10 extends TrueApiRequestPublic {
    private String mRequestBody;

    @Override
    public byte[] getBody() {
        try {
            String string = "";
            try {
                // If getJWT throws, the empty string stays and the request is sent with an empty
                // body instead of failing.
                string = getJWT(this.mRequestBody);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // A null request body means the request has no body at all.
            return this.mRequestBody == null ? null : string.getBytes("utf-8");
        } catch (UnsupportedEncodingException uee) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", this.mRequestBody, "utf-8");
            return null;
        }
    }
    protected FillInRegistrationInformation$10( final  FillInRegistrationInformation activity, final String tag, final String url, final String requestBody, final Response.Listener listener, final Response.ErrorListener errorListener) {
        super(activity.context, url, tag, listener, errorListener);
        this.mRequestBody = requestBody;
    }
}
