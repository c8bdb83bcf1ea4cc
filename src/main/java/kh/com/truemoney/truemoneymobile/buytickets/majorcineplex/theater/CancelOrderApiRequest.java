/*
 * Request that posts a cancel-order call: it keeps the JSON body given to its constructor and,
 * when Volley asks for the body, passes it through getJWT inherited from TrueApiRequest and
 * returns the result as UTF-8 bytes.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.theater;

import android.content.Context;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyLog;

import java.io.UnsupportedEncodingException;

import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

class CancelOrderApiRequest extends TrueApiRequest{


    //Cancel order Request

    private String requestBody = "";

    CancelOrderApiRequest(boolean isHeaderRequired, Context context, String customMsg, String serviceName, String accessToken,
                          Boolean isMSISDNRequired, Listener responseListener, ErrorListener errorListener, String requestbody) {
        super(isHeaderRequired, context, customMsg, serviceName, accessToken, isMSISDNRequired, responseListener, errorListener);

        this.requestBody = requestbody;

    }


    @Override
    public byte[] getBody() {

        try {

            String data = "";

            try {
                data = getJWT(requestBody);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A null body gives null; if getJWT throws, data is still the empty string, so a
            // non-null body then sends zero bytes instead of failing.
            return requestBody == null ? null : data.getBytes("utf-8");

        } catch (UnsupportedEncodingException uee) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
                    requestBody, "utf-8");
            return null;

        }
    }
}
