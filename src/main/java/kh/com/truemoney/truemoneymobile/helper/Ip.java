package kh.com.truemoney.truemoneymobile.helper;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class Ip {
    /**
     * Fetches the device's public IP as plain text from ipify. Each call creates a new request
     * queue. Volley delivers the listener callbacks on the main thread.
     */
    public static void getPublicIp(Context context,
                                   Response.Listener<String> listener,
                                   Response.ErrorListener errorResponse) {
        String publicIpUrl = "http://api.ipify.org";
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        StringRequest request = new StringRequest(Request.Method.GET, publicIpUrl,
                listener, errorResponse);

        requestQueue.add(request);
    }
}
