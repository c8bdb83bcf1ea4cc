/*
 * Base type for log sinks: receives formatted text through append and flush, keeps the Android
 * context, and reports its file and category key.
 */
package com.drabelio.stack.lite.aplog.core.appender;

import android.content.Context;

import java.io.File;

public abstract class Appender {
    public final Context context;

    public Appender(Context context) {
        this.context = context;
    }

    public abstract void append(String content);

    public abstract void flush();

    public abstract File getLogFile();

    public abstract String getLogCategory();
}
