package helper;

import android.view.Window;

/**
 * Sets a dialog window's plain background colour (common.WindowHelper.setWindowColor) under the names its callers use.
 */
public class WindowHelper {

    public static void setWindowFlag(int color, Window window) {
        common.WindowHelper.setWindowColor(color, window);
    }

    public static void adjustWindow(int color, Window window) {
        common.WindowHelper.setWindowColor(color, window);
    }

    public static void applyWindowFlags(int color, Window window) {
        common.WindowHelper.setWindowColor(color, window);
    }

    public static void applyWindowStyle(int color, Window window) {
        common.WindowHelper.setWindowColor(color, window);
    }

    public static void setWindowBackground(int color, Window window) {
        common.WindowHelper.setWindowColor(color, window);
    }
}
