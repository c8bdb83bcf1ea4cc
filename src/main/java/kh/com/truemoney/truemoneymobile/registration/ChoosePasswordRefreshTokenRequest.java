/*
 * Request used by requestRefreshToken: it sends the JSON body after passing it through the
 * inherited getJWT.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyLog;

import java.io.UnsupportedEncodingException;

import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

class ChoosePasswordRefreshTokenRequest
extends TrueApiRequest {
    private ChoosePassword choosePassword;
    private String requestBody;

    ChoosePasswordRefreshTokenRequest(ChoosePassword choosePassword, Context context, String path, String nameFb, String accessToken, Boolean cancelable, Response.Listener listener, Response.ErrorListener errorListener, String requestBody) {
        super(context, path, nameFb, accessToken, cancelable, listener, errorListener);
        this.choosePassword = choosePassword;
        this.requestBody = requestBody;
    }

    @Override
    public byte[] getBody() {
        try {
            String string = "";
            try {
                // If getJWT throws, the exception is logged and string stays "", so a non-null
                // body is sent as a zero-length byte array.
                string = this.getJWT(this.requestBody);
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
            // Only a null requestBody yields a null body; the "utf-8" encoding always exists on
            // Android, so the catch below is not expected to run.
            if (this.requestBody != null) return string.getBytes("utf-8");
            return null;
        }
        catch (UnsupportedEncodingException unsupportedEncodingException) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", this.requestBody, "utf-8");
        }
        return null;
    }
}
