package kh.com.truemoney.truemoneymobile.helper;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class Ip {
    private static RequestQueue sRequestQueue;

    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sRequestQueue;
    }

    /**
     * Fetches the device's public IP as plain text from ipify. All calls share one request
     * queue. Volley delivers the listener callbacks on the main thread.
     */
    public static void getPublicIp(Context context,
                                   Response.Listener<String> listener,
                                   Response.ErrorListener errorResponse) {
        String publicIpUrl = "http://api.ipify.org";
        RequestQueue requestQueue = getRequestQueue(context);
        StringRequest request = new StringRequest(Request.Method.GET, publicIpUrl,
                listener, errorResponse);

        requestQueue.add(request);
    }
}
