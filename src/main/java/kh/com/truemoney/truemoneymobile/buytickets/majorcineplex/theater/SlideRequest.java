/*
 * Request for the theater list and slider images: it stores the Gson-built JSON from
 * Theater.requestSlide and, when Volley reads the body, passes it through getJWT from
 * TrueApiRequest and encodes the result as UTF-8.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.theater;

import android.content.Context;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyLog;

import java.io.UnsupportedEncodingException;

import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

class SlideRequest extends TrueApiRequest {

    //Slide Request

    private String requestBody = "";

    SlideRequest(boolean isHeaderRequired, Context context, String customMsg, String serviceName,
                 String accessToken, Boolean isMSISDNRequired, Listener responseListener, ErrorListener errorListener, String requestbody) {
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

            // A null body gives null; a getJWT failure leaves data empty, so the request then goes
            // out with an empty body.
            return requestBody == null ? null : data.getBytes("utf-8");

        } catch (UnsupportedEncodingException uee) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
                    requestBody, "utf-8");
            return null;
        }
    }
}
