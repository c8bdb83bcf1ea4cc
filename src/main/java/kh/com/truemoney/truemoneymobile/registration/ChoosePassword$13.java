package kh.com.truemoney.truemoneymobile.registration;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyLog;

import java.io.UnsupportedEncodingException;

import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

/**
 * activate_mobile request; the JSON body is wrapped by getJWT.
 */
class ChoosePassword$13
extends TrueApiRequest {
    private ChoosePassword choosePassword;
    private String requestBody;

    ChoosePassword$13(ChoosePassword choosePassword, Context context, Boolean bl, String string, String string2, String string3, Boolean bl2, Response.Listener listener, Response.ErrorListener errorListener, String string4) {
        super(context, bl, string, string2, string3, bl2, listener, errorListener);
        this.choosePassword = choosePassword;
        this.requestBody = string4;
    }

    @Override
    public byte[] getBody() {
        // Any exception from getJWT makes the body null. ChoosePassword$10 sends empty bytes in
        // the same case.
        try {
            String string = this.getJWT(this.requestBody);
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
