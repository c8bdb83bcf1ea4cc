/*
 * Request subclass whose body is the string getJWT produces from the stored requestBody, encoded
 * as UTF-8 bytes. The superclass always receives true as its first argument, whatever X_PP_TYPE
 * holds.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyLog;

import java.io.UnsupportedEncodingException;

import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

class HomeCustomer$26 extends TrueApiRequest {
    private HomeCustomer homeCustomer;
    private String requestBody;

    HomeCustomer$26(HomeCustomer homeCustomer, boolean X_PP_TYPE, Context context, String req_resquest, String Action, String JWT, Boolean Submit, Response.Listener listener, Response.ErrorListener errorListener, String requestBody) {
        super(true, context, req_resquest, Action, JWT, Submit, listener, errorListener);
        this.homeCustomer = homeCustomer;
        this.requestBody = requestBody;
    }

    @Override
    public byte[] getBody() {
        try {
            String encryptJWT = "";
            try {
                // getJWT runs before the null check, so it is also called when requestBody is
                // null. If it throws, the exception is printed and encryptJWT keeps its initial
                // value.
                encryptJWT = getJWT(this.requestBody);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (this.requestBody == null) {
                return null;
            }
            return encryptJWT.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run.
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", new Object[]{this.requestBody, "utf-8"});
            return null;
        }
    }
}
