package common;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public class WindowHelper {

    public static void setWindowColor(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
