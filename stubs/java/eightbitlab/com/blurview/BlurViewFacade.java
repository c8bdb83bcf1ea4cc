// Stand-in for the BlurView library, which no registry serves: only the members this app calls.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

/** The settings of a {@link BlurView}, chained. */
public interface BlurViewFacade {
    BlurViewFacade setBlurEnabled(boolean enabled);

    BlurViewFacade setFrameClearDrawable(Drawable drawable);

    BlurViewFacade setBlurRadius(float radius);
}
