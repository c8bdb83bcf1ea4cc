package util;

import android.view.Window;

/**
 * Shared steps of the screens: a dialog window's plain background colour, and string joining.
 */
public class WindowHelper {

    public static void setWindowParams(int color, Window window) {
        common.WindowHelper.setWindowColor(color, window);
    }

    public static void applyWindowStyle(int color, Window window) {
        common.WindowHelper.setWindowColor(color, window);
    }

    public static void applyWindowFlags(int color, Window window) {
        common.WindowHelper.setWindowColor(color, window);
    }

    public static void setWindowBackground(int color, Window window) {
        common.WindowHelper.setWindowColor(color, window);
    }

    public static void applyWindowOptions(int color, Window window) {
        common.WindowHelper.setWindowColor(color, window);
    }

    public static void setWindowFlags(int color, Window window) {
        common.WindowHelper.setWindowColor(color, window);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
