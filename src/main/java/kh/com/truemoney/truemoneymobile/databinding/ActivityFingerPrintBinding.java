/*
 * Inflates the activity_finger_print layout and wraps only its ConstraintLayout root, since no
 * child views are referenced. inflate builds the tree, adds it to the parent only on request, and
 * passes it to bind, which checks for null and wraps the root.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityFingerPrintBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private ActivityFingerPrintBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFingerPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_finger_print, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFingerPrintBinding bind(@NonNull View rootView) {
        // With no child lookups that could fail, this is the only check in bind; a null root
        // throws with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than ConstraintLayout throws ClassCastException.
        return new ActivityFingerPrintBinding((ConstraintLayout) rootView);
    }
}
