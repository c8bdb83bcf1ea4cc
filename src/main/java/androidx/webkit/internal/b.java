package androidx.webkit.internal;

import android.graphics.Typeface;
import android.os.Build;

import androidx.annotation.RequiresApi;

public final class b {

    /** The default font at bold weight. */
    @RequiresApi(Build.VERSION_CODES.P)
    public static Typeface j() {
        return Typeface.create(Typeface.DEFAULT, 700, false);
    }
}
