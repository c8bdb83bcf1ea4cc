/*
 * Builds the activate_mobile request on top of TrueApiRequest and passes the progress-dialog,
 * path, token, cancel and listener settings straight to the superclass. It keeps the raw JSON
 * string for getBody, which Volley calls when it sends the request; getBody wraps that string with
 * getJWT and encodes the result as UTF-8 bytes.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyLog;

import java.io.UnsupportedEncodingException;

import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

/**
 * activate_mobile request; the JSON body is wrapped by getJWT.
 */
class ChoosePasswordActivateMobileRequest
extends TrueApiRequest {
    private ChoosePassword choosePassword;
    private String requestBody;

    ChoosePasswordActivateMobileRequest(ChoosePassword choosePassword, Context context, Boolean noProgressDialog, String path, String nameFb, String accessToken, Boolean cancelable, Response.Listener listener, Response.ErrorListener errorListener, String requestBody) {
        super(context, noProgressDialog, path, nameFb, accessToken, cancelable, listener, errorListener);
        this.choosePassword = choosePassword;
        this.requestBody = requestBody;
    }

    @Override
    public byte[] getBody() {
        // Any exception from getJWT makes the body null. ChoosePasswordRefreshTokenRequest sends
        // empty bytes in the same case.
        try {
            String string = this.getJWT(this.requestBody);
            // The null check on requestBody runs only after getJWT has been called, so a null
            // requestBody gives a null body whether getJWT returns or throws.
            if (this.requestBody != null) return string.getBytes("utf-8");
            return null;
        }
        catch (UnsupportedEncodingException unsupportedEncodingException) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", this.requestBody, "utf-8");
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }
}
