/*
 * Animates a view's height to open or close it, and rotates an arrow to match. collapse shrinks
 * the view from its current measured height to zero and then hides it. expand measures the wrapped
 * content height, starts from zero height and finishes on WRAP_CONTENT. Both durations scale with
 * pixel height divided by screen density, about one millisecond per dp.
 */
package kh.com.truemoney.truemoneymobile.banktransfer.recenttransfer;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Animations {

    public static void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();


        Animation a = new Animation() {
            @Override
            public final void applyTransformation(float interpolatedTime, Transformation t) {

                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    // For example, with initialHeight 300 and interpolatedTime 0.5, the height
                    // becomes 300 - 150 = 150 px.
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }

            }
        };


        // Collapse speed of 1dp/ms
        a.setDuration((long) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        // On a screen with density 2.0, a 300 px view collapses in 150 ms. A view with zero
        // measured height gets a zero duration.
        v.startAnimation(a);

    }

    public static void expand(View view) {
        Animation actionA = expandAction(view);
        view.startAnimation(actionA);
    }

    private static Animation expandAction(final View v) {
        // The view is measured before its height is forced to 0 and it is made visible, so
        // targetHeight holds the full content height.
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 0;

        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            public final void applyTransformation(float interpolatedTime, Transformation t) {
                // Ends on WRAP_CONTENT rather than the measured pixel height, so the view can
                // still resize when its content changes later.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }
        };

        // Expansion speed of 1dp/ms
        a.setDuration((long) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
        return a;
    }

    /**
     * Rotates the arrow to 180 degrees when expanded and back to 0 otherwise, over 200 ms. The
     * given flag is returned unchanged.
     */
    public static boolean toggleArrow(View view, boolean isExpanded) {
        if (isExpanded) {
            view.animate().setDuration(200).rotation(180);
            return true;
        } else {
            view.animate().setDuration(200).rotation(0);
            return false;
        }
    }
}
