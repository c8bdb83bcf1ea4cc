// Stand-in for the eKYC face-verification SDK, which no registry serves: only the members this app calls.
package com.ap.drabelio.hummer.api;

import java.util.HashMap;
import java.util.Map;

/** A verification to run: the server's client config and the app's settings. */
public class ZLZRequest {
    public String zlzConfig;
    public Map<String, Object> bizConfig = new HashMap<>();
}
