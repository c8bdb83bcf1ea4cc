// Stand-in for the android-animations library, which no registry serves: only the members this app calls.
package render.animations;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/** Slide animations. */
public class Slide {
    /** The view slides down into place from above its own top while fading in. */
    public static AnimatorSet InDown(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -view.getBottom(), 0f),
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f));
        return set;
    }
}
