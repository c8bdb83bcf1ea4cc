/*
 * Request for the activation confirm call. The JSON body built by
 * ChoosePassword.activateConfirmCode is wrapped by the base class's getJWT and sent as UTF-8
 * bytes.
 */
package kh.com.truemoney.truemoneymobile.accountactivation;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyLog;

import java.io.UnsupportedEncodingException;

import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

class ActivateApiRequest extends TrueApiRequest {
    private ChoosePassword owner;
    private String requestBody;
    ActivateApiRequest(ChoosePassword owner, Context context, String progressTitle, String serviceId, String accessToken, Boolean showProgressDialog, Response.Listener listener, Response.ErrorListener errorListener, String requestBody) {
        super(context, progressTitle, serviceId, accessToken, showProgressDialog, listener, errorListener);
        this.owner = owner;
        this.requestBody = requestBody;
    }

    @Override
    public byte[] getBody() {
        try {
            // getJWT runs before the null check below, so a null requestBody reaches it first. Any
            // exception other than an encoding error is logged, and getBody returns null.
            String jwt = getJWT(requestBody);
            {Object[] objects1s = new Object[1]; objects1s[0] = jwt;}
            // getBytes(String) declares the checked UnsupportedEncodingException, which is why the
            // catch below exists. The platform always supports UTF-8.
            return requestBody == null ? null : jwt.getBytes("utf-8");
        } catch (UnsupportedEncodingException uee) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
            return null;
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
}
