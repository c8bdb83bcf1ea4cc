package helpers;

import android.view.Window;

/**
 * Shared steps of the screens: a dialog window's plain background colour, and string joining.
 */
public class WindowHelper {

    public static void setupWindow(int color, Window window) {
        common.WindowHelper.setWindowColor(color, window);
    }

    public static void setStatusBarFlags(int color, Window window) {
        common.WindowHelper.setWindowColor(color, window);
    }

    public static void setWindowBackground(int color, Window window) {
        common.WindowHelper.setWindowColor(color, window);
    }

    public static String combine(String first, String second) {
        return first + second;
    }

    public static String appendVersionHash(StringBuilder builder, String url, String separator, String hash) {
        return builder.append(url).append(separator).append(hash).toString();
    }
}
