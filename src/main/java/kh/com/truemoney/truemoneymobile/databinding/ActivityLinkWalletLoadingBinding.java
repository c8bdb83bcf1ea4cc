/*
 * Holds typed references to the three views of the activity_link_wallet_loading layout (a Lottie
 * animation and two logo images) and offers static factories that inflate that layout or attach to
 * a view already inflated from it. Factories without a component argument forward to their
 * deprecated twins with DataBindingUtil.getDefaultComponent(). Those twins hand the fixed layout
 * id to ViewDataBinding and cast the result to this type.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import kh.com.truemoney.truemoneymobile.R;

/**
 * Abstract: a subclass that has found each view builds it through the constructor, and the final
 * fields never change after that.
 */
public abstract class ActivityLinkWalletLoadingBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationViewLoading;
    @NonNull
    public final ImageView imageViewPartnerLogo;
    @NonNull
    public final ImageView imageViewTrueMoneyLogo;

    /**
     * Arguments follow the field order. The two ImageView parameters must not be swapped, since
     * the compiler cannot tell them apart.
     */
    public ActivityLinkWalletLoadingBinding(Object _bindingComponent, View _root,
        LottieAnimationView animationViewLoading,
        ImageView imageViewPartnerLogo, ImageView imageViewTrueMoneyLogo) {
        // Declares 0 observable local fields, so this binding watches no observables.
        super(_bindingComponent, _root, 0);
        this.animationViewLoading = animationViewLoading;
        this.imageViewPartnerLogo = imageViewPartnerLogo;
        this.imageViewTrueMoneyLogo = imageViewTrueMoneyLogo;
    }

    /**
     * Inflates under root and attaches only when attachToRoot is true.
     */
    @NonNull
    public static ActivityLinkWalletLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityLinkWalletLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLinkWalletLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_link_wallet_loading, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLinkWalletLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityLinkWalletLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes null and false, so the result has no parent and is not attached.
        return (ActivityLinkWalletLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_link_wallet_loading, null, false, bindingComponent);
    }

    public static ActivityLinkWalletLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityLinkWalletLoadingBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ActivityLinkWalletLoadingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_link_wallet_loading);
    }
}
