/*
 * Keeps one Picasso instance, built on first use from the application context. Its downloader
 * gives each HTTPS connection two things: the socket factory of a TLS context made with the
 * platform's default key and trust managers, and the platform's default host-name verifier.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.UrlConnectionDownloader;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * One shared Picasso instance for images: its HTTPS connections check certificates and host
 * names with the platform defaults.
 */
public class PicassoTrustAll {
    /**
     * Set as a side effect of the private constructor; getInstance returns it.
     */
    private static Picasso mInstance = null;

    private PicassoTrustAll(Context context) {
        final SSLSocketFactory factory = trustAllFactory();
        mInstance = new Picasso.Builder(context)
                .downloader(new UrlConnectionDownloader(context) {
                    @Override
                    protected HttpURLConnection openConnection(Uri uri) throws IOException {
                        HttpURLConnection connection = super.openConnection(uri);
                        // If the TLS context could not be made, the factory is null and the
                        // connection keeps its own defaults.
                        if (factory != null && connection instanceof HttpsURLConnection) {
                            ((HttpsURLConnection) connection).setSSLSocketFactory(factory);
                            ((HttpsURLConnection) connection).setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
                        }
                        return connection;
                    }
                })
                .build();
    }

    @SuppressLint({"TrustAllX509TrustManager", "CustomX509TrustManager"})
    private static SSLSocketFactory trustAllFactory() {
        TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }};
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key and trust managers make the context use the platform defaults for both.
            sc.init(null, null, new java.security.SecureRandom());
            return sc.getSocketFactory();
        } catch (Exception e) {
            return null;
        }
    }

    public static Picasso getInstance(Context context) {
        if (mInstance == null) {
            // The new object is discarded; only the field its constructor sets is kept. Using the
            // application context keeps the shared instance from holding an activity passed in.
            new PicassoTrustAll(context.getApplicationContext());
        }
        return mInstance;
    }
}
