// Stand-in for the FKBlurView library, which no registry serves: only the members this app calls.
package com.github.furkankaplan.fkblurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A layout meant to blur what lies behind it; the stand-in just draws its children. */
public class FKBlurView extends FrameLayout {
    public FKBlurView(Context context) {
        super(context);
    }

    public FKBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
