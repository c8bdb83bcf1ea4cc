package org.jetbrains.anko;

import com.google.gson.Gson;

public final class JsonUtils {

    public static <T> T fromJson(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }
}
