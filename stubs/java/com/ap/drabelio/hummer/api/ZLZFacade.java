// Stand-in for the eKYC face-verification SDK, which no registry serves: only the members this app calls.
package com.ap.drabelio.hummer.api;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry point of the SDK. This device has no face-verification engine, so every verification is
 * interrupted at once with the code {@link #NOT_AVAILABLE}.
 */
public class ZLZFacade {
    public static final String NOT_AVAILABLE = "NOT_AVAILABLE";
    private static final ZLZFacade INSTANCE = new ZLZFacade();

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

    public void start(ZLZRequest request, IZLZCallback callback) {
        callback.onInterrupted(new ZLZResponse(NOT_AVAILABLE));
    }
}
