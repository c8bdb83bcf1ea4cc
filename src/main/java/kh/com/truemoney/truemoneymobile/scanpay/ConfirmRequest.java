/*
 * Volley request for the scan-pay confirm call. It inherits its message, service id, token,
 * progress flag and listeners from TrueApiRequest and replaces only the body. getBody wraps the
 * JSON string built by ScanPayConfirm.Comfirmscanpay in a JWT, using the inherited getJWT, and
 * sends that JWT's UTF-8 bytes.
 */
package kh.com.truemoney.truemoneymobile.scanpay;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyLog;

import java.io.UnsupportedEncodingException;

import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

import org.json.JSONObject;

class ConfirmRequest extends TrueApiRequest {

    private ScanPayConfirm activity;
    private String requestBody;

    ConfirmRequest(ScanPayConfirm activity,
                   Context context,
                   String messege,
                   String serviceId,
                   String accessToken,
                   Boolean progress,
                   Response.Listener<JSONObject> responseListener,
                   Response.ErrorListener errorListener,
                   String requestBody) {
        super(context,
                messege,
                serviceId,
                accessToken,
                progress,
                responseListener,
                errorListener);
        this.activity = activity;
        this.requestBody = requestBody;
    }

    @Override
    public byte[] getBody() {
        try {
            String jwt = "";
            try {
                // A failure while building the JWT is only printed, and jwt keeps its initial
                // value.
                jwt = getJWT(requestBody);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A null body sends no bytes at all; otherwise the JWT string, not the raw JSON, is
            // encoded.
            return requestBody == null ? null : jwt.getBytes("utf-8");
        } catch (UnsupportedEncodingException uee) {
            // Java requires every platform to support UTF-8, so this branch logs and returns no
            // body only if encoding lookup fails.
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
            return null;
        }
    }
}
