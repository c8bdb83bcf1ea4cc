package kh.com.truemoney.truemoneymobile.request;

import android.content.Context;

import com.android.volley.Response;

/**
 * A legacy service call whose JSON body goes out encrypted in a JWT (see TrueApiRequest.getJWT); it is queued
 * after a SessionRequest, which sets its key and iv.
 */
public class ServiceRequest extends TrueApiRequest {

    private final String body;

    public ServiceRequest(Context context, String path, String nameFb, String accessToken, Boolean cancelable,
                          Response.Listener listener, Response.ErrorListener errorListener, String body) {
        super(context, path, nameFb, accessToken, cancelable, listener, errorListener);
        this.body = body;
    }

    @Override
    public byte[] getBody() {
        try {
            return getJWT(body).getBytes("utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
