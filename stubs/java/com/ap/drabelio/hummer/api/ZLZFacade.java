// Stand-in for the eKYC face-verification SDK, which no registry serves: only the members this app calls.
package com.ap.drabelio.hummer.api;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry point of the SDK. This device has no face-verification engine: a verification ends as
 * completed, and the app then asks its server for the result, which decides from the customer and
 * what was sent. A test may have the next verification interrupted instead, with the code the SDK
 * gives when the customer stops it or the check cannot run.
 */
public class ZLZFacade {
    public static final String NOT_AVAILABLE = "NOT_AVAILABLE";
    public static final String COMPLETED = "COMPLETED";
    private static final ZLZFacade INSTANCE = new ZLZFacade();
    private static String nextInterruption;

    public static ZLZFacade getInstance() {
        return INSTANCE;
    }

    /** The device description the server needs to set up a verification, as JSON. */
    public static String getMetaInfo(Context context) {
        try {
            return new JSONObject()
                    .put("deviceType", "android")
                    .put("deviceModel", Build.MODEL)
                    .put("osVersion", Build.VERSION.RELEASE)
                    .put("appName", context.getPackageName())
                    .toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /** The next verification ends interrupted with this code, once. */
    public static synchronized void interruptNext(String retCode) {
        nextInterruption = retCode;
    }

    public void start(ZLZRequest request, IZLZCallback callback) {
        String interruption;
        synchronized (ZLZFacade.class) {
            interruption = nextInterruption;
            nextInterruption = null;
        }
        if (interruption != null) {
            callback.onInterrupted(new ZLZResponse(interruption));
        } else {
            callback.onCompleted(new ZLZResponse(COMPLETED));
        }
    }
}
