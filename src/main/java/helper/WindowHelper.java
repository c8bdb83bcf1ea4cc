package helper;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Sets a dialog window's plain background colour.
 */
public class WindowHelper {

    public static void setWindowFlag(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static void adjustWindow(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static void applyWindowFlags(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static void applyWindowStyle(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static void setWindowBackground(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
