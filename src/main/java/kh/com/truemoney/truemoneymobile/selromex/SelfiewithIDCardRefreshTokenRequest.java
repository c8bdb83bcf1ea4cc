/*
 * A TrueApiRequest whose body is a stored string wrapped by getJWT, inherited from TrueApiRequest.
 * The superclass gets the routing settings and both callbacks. Volley calls getBody when it sends
 * the request.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyLog;

import java.io.UnsupportedEncodingException;

import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

class SelfiewithIDCardRefreshTokenRequest extends TrueApiRequest {
    private SelfiewithIDCard selfieCard;
    /**
     * Set once in the constructor and read only by getBody.
     */
    private String requestBody;

    SelfiewithIDCardRefreshTokenRequest(SelfiewithIDCard selfiewithIDCard, Context context, Boolean tokenType, String serviceMethodName, String module, String apiVersion, Boolean isProduction, Response.Listener listener, Response.ErrorListener errorListener, String requestBody) {
        super(context, tokenType, serviceMethodName, module, apiVersion, isProduction, listener, errorListener);
        this.selfieCard = selfiewithIDCard;
        this.requestBody = requestBody;
    }

    /**
     * Sends requestBody wrapped by getJWT as UTF-8 bytes. A null requestBody, a failed encoding or
     * any exception from getJWT returns null, and the request goes out with no body.
     */
    public byte[] getBody() {
        Exception uee;
        try {
            // getJWT runs before the null check, so a null requestBody reaches getJWT first, and
            // anything it throws lands in the general catch below.
            String jwt = getJWT(this.requestBody);
            if (this.requestBody == null) {
                return null;
            }
            // Java guarantees the UTF-8 charset, so the UnsupportedEncodingException branch is not
            // expected to run.
            return jwt.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", this.requestBody, "utf-8");
            return null;
        } catch (Exception e1) {
            uee = e1;
            uee.printStackTrace();
            return null;
        }
    }
}
