/*
 * Holds one process-wide Volley queue whose HTTPS socket factory comes from a TLS context with
 * PubKeyManager as its only trust manager. getInstance builds the queue on the first call and
 * stores that config in the static requestConfigModle. Later calls get the same queue and leave
 * both unchanged.
 */
package kh.com.truemoney.truesdkrequest;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.security.GeneralSecurityException;
import java.util.Collections;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import kh.com.truemoney.truesdkrequest.publickeypinning.PubKeyManager;
import kh.com.truemoney.truesdkrequest.publickeypinning.RequestConfigModle;

/**
 * The SDK's one Volley queue. HTTPS connections accept only a server whose key matches the config's pinned
 * public key (PubKeyManager); the first config given builds the queue.
 */
public class MySingleton {
    private static MySingleton mInstance;
    public static RequestConfigModle requestConfigModle;
    private final RequestQueue mRequestQueue;

    private MySingleton(Context context, RequestConfigModle requestConfigModle) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is sent, and the null SecureRandom lets
            // the provider use its default.
            sslContext.init(null, new TrustManager[]{new PubKeyManager(Collections.singleton(requestConfigModle.getPublickey()), context)}, null);
            // The application context stops the queue from keeping an activity alive after the
            // first caller finishes.
            mRequestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(null, sslContext.getSocketFactory()));
        } catch (GeneralSecurityException e) {
            // Failing here cannot be recovered from, so it becomes an unchecked exception thrown
            // from getInstance.
            throw new IllegalStateException(e);
        }
    }

    public static synchronized MySingleton getInstance(Context context, RequestConfigModle requestConfigModle) {
        if (mInstance == null) {
            mInstance = new MySingleton(context, requestConfigModle);
            MySingleton.requestConfigModle = requestConfigModle;
        }
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        mRequestQueue.add(req);
    }
}
