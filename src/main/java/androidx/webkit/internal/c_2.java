package androidx.webkit.internal;

import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import kh.com.truemoney.truemoneymobile.R;

public final class c_2 {

    /** Gives the text its normal (enabled) colour back. */
    public static void w(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.black));
    }

    /** Moves the second layer down by the given height, so only the first covers the window. */
    @RequiresApi(Build.VERSION_CODES.M)
    public static void l(LayerDrawable layerDrawable, int insetTop) {
        layerDrawable.setLayerInsetTop(1, insetTop);
    }
}
