/*
 * Classifies the physical screen diagonal in inches against fixed ranges. Each method measures on
 * its own: pixels divided by dots per inch on each axis, then the Pythagorean diagonal. For
 * example, 1080 by 1920 pixels at 440 dpi gives about 2.45 by 4.36 inches and a diagonal near
 * 5.01. Bounds are inclusive and the ranges overlap, so several methods can be true for one
 * screen, while diagonals between 5.5 and 5.6, or between 7.9 and 8, match none.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ScreenSizeHelper {
    /**
     * True for 4 to 5 inches; a diagonal of exactly 5 also satisfies every method that starts at
     * 5.
     */
    public static boolean getScreenSizeBiggerThan4smallerthan5(Activity context)
    {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Each axis uses its own density because xdpi and ydpi can differ; int pixels divided by
        // float dpi yields a float.
        float yInches= dm.heightPixels/dm.ydpi;
        float xInches= dm.widthPixels/dm.xdpi;
        double screenInches = Math.sqrt(xInches * xInches + yInches * yInches);
        String aa = screenInches + "";
        return screenInches >= 4 && screenInches <= 5;
    }

    /**
     * True for 5 to 5.05 inches, a range nested inside the 5 to 5.06 and 5 to 5.5 checks.
     */
    public static boolean getScreenSizeBiggerThan5smallerthan5dot05(Activity context)
    {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        float yInches= dm.heightPixels/dm.ydpi;
        float xInches= dm.widthPixels/dm.xdpi;
        double screenInches = Math.sqrt(xInches * xInches + yInches * yInches);
        String aa = screenInches + "";
        return screenInches >= 5 && screenInches <= 5.05;
    }

    /**
     * True for 5.6 to 6 inches.
     */
    public static boolean getScreenSizeBiggerThan5dot5smallerthan6(Activity context)
    {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        float yInches= dm.heightPixels/dm.ydpi;
        float xInches= dm.widthPixels/dm.xdpi;
        double screenInches = Math.sqrt(xInches * xInches + yInches * yInches);
        String aa = screenInches + "";
        return screenInches >= 5.6 && screenInches <= 6;
    }

    /**
     * True for 5 to 5.06 inches.
     */
    public static boolean getScreenSizeBiggerThan5smallerthan5dot1(Activity context)
    {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        float yInches= dm.heightPixels/dm.ydpi;
        float xInches= dm.widthPixels/dm.xdpi;
        double screenInches = Math.sqrt(xInches * xInches + yInches * yInches);
        String aa = screenInches + "";
        return screenInches >= 5 && screenInches <= 5.06;
    }

    /**
     * True for 5 to 5.5 inches.
     */
    public static boolean getScreenSizeBiggerThan5smallerthan6(Activity context)
    {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        float yInches= dm.heightPixels/dm.ydpi;
        float xInches= dm.widthPixels/dm.xdpi;
        double screenInches = Math.sqrt(xInches * xInches + yInches * yInches);
        String aa = screenInches + "";
        return screenInches >= 5 && screenInches <= 5.5;
    }

    /**
     * True for 6.5 to 7.9 inches.
     */
    public static boolean getScreenSizeBiggerThan6dot5(Activity context)
    {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        float yInches= dm.heightPixels/dm.ydpi;
        float xInches= dm.widthPixels/dm.xdpi;
        double screenInches = Math.sqrt(xInches * xInches + yInches * yInches);
        String aa = screenInches + "";
        return screenInches >= 6.5 && screenInches <= 7.9;
    }

    /**
     * True for 6 to 6.5 inches; exactly 6.5 also satisfies the 6.5 to 7.9 check, and exactly 6 the
     * 5.6 to 6 check.
     */
    public static boolean getScreenSizeBiggerThan6smallerthan6dot5(Activity context)
    {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        float yInches= dm.heightPixels/dm.ydpi;
        float xInches= dm.widthPixels/dm.xdpi;
        double screenInches = Math.sqrt(xInches * xInches + yInches * yInches);
        String aa = screenInches + "";
        return screenInches >= 6 && screenInches <= 6.5;
    }

    /**
     * True for 8 to 8.2 inches.
     */
    public static boolean getScreenSizeBiggerThan8smallerthan8do2(Activity context)
    {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        float yInches= dm.heightPixels/dm.ydpi;
        float xInches= dm.widthPixels/dm.xdpi;
        double screenInches = Math.sqrt(xInches * xInches + yInches * yInches);
        String aa = screenInches + "";
        return screenInches >= 8 && screenInches <= 8.2;
    }

    /**
     * True for 8 to 9 inches, which contains the whole 8 to 8.2 range.
     */
    public static boolean getScreenSizeBiggerThan8smallerthan8dot5(Activity context)
    {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        float yInches= dm.heightPixels/dm.ydpi;
        float xInches= dm.widthPixels/dm.xdpi;
        double screenInches = Math.sqrt(xInches * xInches + yInches * yInches);
        String aa = screenInches + "";
        return screenInches >= 8 && screenInches <= 9.0;
    }
}
