package kh.com.truemoney.truemoneymobile.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class Util {

    /**
     * Undoes the system "display size" zoom for this context: its resources go back to the
     * device's stable density, so layouts keep the size they were designed for.
     */
    public static void disableScreenZoom(Context context) {
        if (context == null) {
            return;
        }
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration.densityDpi == DisplayMetrics.DENSITY_DEVICE_STABLE) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        configuration.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
        metrics.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
        metrics.density = DisplayMetrics.DENSITY_DEVICE_STABLE / (float) DisplayMetrics.DENSITY_DEFAULT;
        metrics.scaledDensity = metrics.density * configuration.fontScale;
        context.getResources().updateConfiguration(configuration, metrics);
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
