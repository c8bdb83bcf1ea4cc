/*
 * Declares the two view handles of the button layout, a ConstraintLayout named cardView and a
 * TextView, plus static factories that either inflate R.layout.layout_true_button or bind an
 * existing view. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated component-taking variants, which do the work.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class LayoutTrueButtonBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cardView;

    @NonNull
    public final TextView textView;

    public LayoutTrueButtonBinding(Object _bindingComponent, View _root,
            ConstraintLayout cardView, TextView textView) {
        // Zero observable local fields, so nothing in this binding listens for data changes.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.textView = textView;
    }

    @NonNull
    public static LayoutTrueButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTrueButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutTrueButtonBinding>inflateInternal(inflater, R.layout.layout_true_button, null, false, component);
    }

    @NonNull
    public static LayoutTrueButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTrueButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout params, and a null root gives neither.
        return ViewDataBinding.<LayoutTrueButtonBinding>inflateInternal(inflater, R.layout.layout_true_button, root, attachToRoot, component);
    }

    public static LayoutTrueButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTrueButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the library creates for this view and layout id.
        return (LayoutTrueButtonBinding)ViewDataBinding.bind(component, view, R.layout.layout_true_button);
    }
}
