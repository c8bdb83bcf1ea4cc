package org.jetbrains.anko;

import com.google.gson.Gson;

public final class a_2 {

    /**
     * Parses JSON text into an object of the given class; null text gives null.
     */
    public static <T> T a(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }
}
