/*
 * Builds the PIN confirmation API request on top of TrueApiRequest and overrides only the body, so
 * the stored request body is sent as UTF-8 bytes after passing through getJWT.
 */
package kh.com.truemoney.truemoneymobile;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyLog;

import java.io.UnsupportedEncodingException;

import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

import org.json.JSONObject;

class ConfirmPasswordRequest extends TrueApiRequest {

    private String requestBody;
    private ConfirmPassword confirmPassword;

    ConfirmPasswordRequest(ConfirmPassword confirmPassword, Context context, Boolean isJSONobject, String url, String type, String device_id, Boolean isToken,
                           Response.Listener<JSONObject> reponseListener, Response.ErrorListener errorListener, String requestBody) {
        super(context,isJSONobject,url,type,device_id,isToken,reponseListener,errorListener);
        this.confirmPassword = confirmPassword;
        this.requestBody = requestBody;
    }

    @Override
    public byte[] getBody() {
        try {
            // getJWT runs before the null check, so with a null body any exception it throws is
            // caught below. Either way, a null requestBody yields a null body.
            String bodyRequest = getJWT(requestBody);
            return requestBody == null ? null : bodyRequest.getBytes("utf-8");
        } catch (UnsupportedEncodingException uee) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
