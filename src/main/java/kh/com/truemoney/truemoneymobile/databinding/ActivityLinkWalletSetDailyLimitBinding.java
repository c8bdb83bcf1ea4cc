/*
 * Holds typed references to the toolbar, the two TrueInput fields and the change button of the
 * activity_link_wallet_set_daily_limit layout. It offers static factories that inflate that layout
 * or attach to a view already inflated from it. Overloads without a component forward to their
 * deprecated twins using DataBindingUtil.getDefaultComponent(), and those pass the fixed layout id
 * to ViewDataBinding and cast the result. A subclass fills the final fields once through the
 * constructor, and callers then read them directly.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

public abstract class ActivityLinkWalletSetDailyLimitBinding extends ViewDataBinding {
    @NonNull
    public final TrueButton buttonChange;
    @NonNull
    public final TrueInput inputAmount;
    @NonNull
    public final TrueInput inputLimit;
    @NonNull
    public final TrueToolBar toolbar;

    /**
     * Parameters follow field order. inputAmount and inputLimit share a type, so swapping them
     * would compile yet bind each field to the other view.
     */
    public ActivityLinkWalletSetDailyLimitBinding(Object _bindingComponent, View _root,
        TrueButton buttonChange, TrueInput inputAmount, TrueInput inputLimit,
        TrueToolBar toolbar) {
        // 0 means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.buttonChange = buttonChange;
        this.inputAmount = inputAmount;
        this.inputLimit = inputLimit;
        this.toolbar = toolbar;
    }

    /**
     * Inflates under root and attaches only when attachToRoot is true; root may be null.
     */
    @NonNull
    public static ActivityLinkWalletSetDailyLimitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityLinkWalletSetDailyLimitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLinkWalletSetDailyLimitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_link_wallet_set_daily_limit, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent and no attachment, because the overload below passes null and false.
     */
    @NonNull
    public static ActivityLinkWalletSetDailyLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityLinkWalletSetDailyLimitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityLinkWalletSetDailyLimitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_link_wallet_set_daily_limit, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from this layout, rather than one inflated here.
     */
    public static ActivityLinkWalletSetDailyLimitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityLinkWalletSetDailyLimitBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id is fixed, so the binding always describes
        // activity_link_wallet_set_daily_limit.
        return (ActivityLinkWalletSetDailyLimitBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_link_wallet_set_daily_limit);
    }
}
