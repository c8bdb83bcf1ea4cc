package kh.com.truemoney.truemoneymobile.banktransfer;

import android.animation.ObjectAnimator;
import android.view.View;

/** Runs a one-off property animation through the given values (e.g. a shake on translationX). */
public class ViewAnimatorHelper {

    public static void animateProperty(View view, String property, float[] values, long duration) {
        ObjectAnimator.ofFloat(view, property, values).setDuration(duration).start();
    }
}
