/*
 * Declares the drop-down layout's three typed view handles, an EditText, an ImageView and a
 * TextView, and the static factories that create a binding for R.layout.layout_true_drop_down. The
 * inflate overloads build new views, while the bind overloads wrap existing ones. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * component-taking counterpart, which does the work.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class LayoutTrueDropDownBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView imageViewDropDown;

    @NonNull
    public final TextView textViewTitle;

    public LayoutTrueDropDownBinding(Object _bindingComponent, View _root,
            EditText editText, ImageView imageViewDropDown, TextView textViewTitle) {
        // 0 observable local fields, so nothing here reacts to data changes.
        super(_bindingComponent, _root, 0);
        this.editText = editText;
        this.imageViewDropDown = imageViewDropDown;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    public static LayoutTrueDropDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTrueDropDownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutTrueDropDownBinding>inflateInternal(inflater, R.layout.layout_true_drop_down, null, false, component);
    }

    @NonNull
    public static LayoutTrueDropDownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTrueDropDownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false lets the view take layout params from root
        // without being added to it.
        return ViewDataBinding.<LayoutTrueDropDownBinding>inflateInternal(inflater, R.layout.layout_true_drop_down, root, attachToRoot, component);
    }

    public static LayoutTrueDropDownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTrueDropDownBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library makes for this view and layout id.
        return (LayoutTrueDropDownBinding)ViewDataBinding.bind(component, view, R.layout.layout_true_drop_down);
    }
}
