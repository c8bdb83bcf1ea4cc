// Stand-in for the android-animations library, which no registry serves: only the members this app calls.
package render.animations;

import android.animation.AnimatorSet;
import android.content.Context;

/** Plays one animation with a set duration. */
public class Render {
    private long duration = 1000;
    private AnimatorSet animation;

    public Render(Context context) {
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setAnimation(AnimatorSet animation) {
        this.animation = animation;
    }

    public void start() {
        if (animation == null) return;
        animation.setDuration(duration);
        animation.start();
    }
}
