/*
 * Holds typed references to the views of the screen inflated from
 * R.layout.activity_add_money_by_code_input. Every static inflate and bind factory ends in a
 * ViewDataBinding call that builds the concrete subclass and returns it as this abstract type, so
 * callers only work with these fields. The continue button comes from an included layout, so it is
 * exposed as its own LayoutBtnLoadingLayoutBinding, and its views are reached through that nested
 * object.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

public abstract class ActivityAddMoneyByCodeInputBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final LayoutBtnLoadingLayoutBinding btnContinue;

    @NonNull
    public final CardView btnViewExample;

    @NonNull
    public final ImageView imgExample;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final RelativeLayout layoutExample;

    @NonNull
    public final TextView lblExample;

    @NonNull
    public final TextView textViewCodeExampleDescription;

    @NonNull
    public final TrueToolBar toolBar;

    @NonNull
    public final TrueInput trueInputCode;

    /**
     * Passes 1 to the superclass as the number of observable local fields; the subclass uses that
     * one slot, id 0, to watch btnContinue for changes. Each view argument is stored as-is in the
     * final field of the same name.
     */
    public ActivityAddMoneyByCodeInputBinding(Object _bindingComponent, View _root,
        ImageView btnClose, LayoutBtnLoadingLayoutBinding btnContinue, CardView btnViewExample,
        ImageView imgExample, ImageView imgIcon, RelativeLayout layoutExample, TextView lblExample,
        TextView textViewCodeExampleDescription, TrueToolBar toolBar, TrueInput trueInputCode) {
        super(_bindingComponent, _root, 1);
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.btnViewExample = btnViewExample;
        this.imgExample = imgExample;
        this.imgIcon = imgIcon;
        this.layoutExample = layoutExample;
        this.lblExample = lblExample;
        this.textViewCodeExampleDescription = textViewCodeExampleDescription;
        this.toolBar = toolBar;
        this.trueInputCode = trueInputCode;
    }

    /**
     * Uses the app-wide default binding component. With attachToRoot true the inflated root is
     * added to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityAddMoneyByCodeInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddMoneyByCodeInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAddMoneyByCodeInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_money_by_code_input, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a hierarchy itself.
     */
    @NonNull
    public static ActivityAddMoneyByCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddMoneyByCodeInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityAddMoneyByCodeInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_money_by_code_input, null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated; ViewDataBinding.bind checks it against this layout id
     * before building the binding.
     */
    public static ActivityAddMoneyByCodeInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddMoneyByCodeInputBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityAddMoneyByCodeInputBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_add_money_by_code_input);
    }
}
