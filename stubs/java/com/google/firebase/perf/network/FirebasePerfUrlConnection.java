// Stand-in for the Firebase Performance library, which no registry serves: only the members this app calls.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.net.URL;

/** Network tracing of URL connections. Nothing is traced here: the calls go through unchanged. */
public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }

    public static Object getContent(URL url) throws IOException {
        return url.getContent();
    }
}
