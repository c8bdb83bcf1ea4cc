/*
 * Declares the cell layout's six typed view handles and the static factories that produce a
 * binding for R.layout.layout_true_cell. The handles are a SwitchCompat, two ImageViews, two
 * TextViews and a plain View named divider. Inflate overloads create new views, while bind
 * overloads wrap views already in place. Each overload lacking a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class LayoutTrueCellBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imageViewActionNext;

    @NonNull
    public final ImageView imageViewLogo;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final SwitchCompat viewSwitch;

    /**
     * Parameters come in alphabetical name order, not layout order. The subclass fills each from
     * its own slot, for example divider from slot 6.
     */
    public LayoutTrueCellBinding(Object _bindingComponent, View _root,
            View divider, ImageView imageViewActionNext, ImageView imageViewLogo,
            TextView textViewDescription, TextView textViewTitle, SwitchCompat viewSwitch) {
        // 0 observable local fields; the subclass's onFieldChange always returns false.
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.imageViewActionNext = imageViewActionNext;
        this.imageViewLogo = imageViewLogo;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
        this.viewSwitch = viewSwitch;
    }

    @NonNull
    public static LayoutTrueCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTrueCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<LayoutTrueCellBinding>inflateInternal(inflater, R.layout.layout_true_cell, null, false, component);
    }

    @NonNull
    public static LayoutTrueCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTrueCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutTrueCellBinding>inflateInternal(inflater, R.layout.layout_true_cell, root, attachToRoot, component);
    }

    public static LayoutTrueCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTrueCellBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already exists instead of inflating a new one, then casts the result
        // to this type.
        return (LayoutTrueCellBinding)ViewDataBinding.bind(component, view, R.layout.layout_true_cell);
    }
}
