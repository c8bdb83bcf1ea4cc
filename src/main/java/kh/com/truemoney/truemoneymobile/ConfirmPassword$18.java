package kh.com.truemoney.truemoneymobile;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyLog;

import java.io.UnsupportedEncodingException;

import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

/**
 * Request that sends the result of getJWT on requestBody as the body, instead of the raw text.
 */
class ConfirmPassword$18 extends TrueApiRequest {
    private ConfirmPassword confirmPassword;
    private String requestBody;

    ConfirmPassword$18(ConfirmPassword confirmPassword, Context context, String method, String url, String token, Boolean flag, Response.Listener listener, Response.ErrorListener errorListener, String requestBody) {
        super(context, method, url, token, flag, listener, errorListener);
        this.confirmPassword = confirmPassword;
        this.requestBody = requestBody;
    }

    @Override
    public byte[] getBody() {
        try {
            String jwt = this.getJWT(this.requestBody);
            // A null requestBody gives no body. Otherwise the JWT is encoded as UTF-8 bytes.
            return this.requestBody == null ? null : jwt.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", new Object[]{this.requestBody, "utf-8"});
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
