// Stand-in for the BlurView library, which no registry serves: only the members this app calls.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A layout that, while blur is on, covers what lies behind it with a frosted layer (a translucent
 * white, more opaque for a larger radius) and draws its children on top.
 */
public class BlurView extends FrameLayout implements BlurViewFacade {
    private boolean blurEnabled = true;
    private float blurRadius = 16f;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurViewFacade setupWith(ViewGroup root, BlurAlgorithm algorithm) {
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable drawable) {
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        blurRadius = radius;
        invalidate();
        return this;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (blurEnabled) {
            int alpha = (int) Math.min(230, 96 + blurRadius * 8);
            canvas.drawColor(alpha << 24 | 0xFFFFFF);
        }
        super.dispatchDraw(canvas);
    }
}
