/*
 * Holds typed references to the views of the activity_link_wallet_introduction layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin hands the fixed layout id to ViewDataBinding
 * and casts the result to this type. The fields are filled once by the constructor, which a
 * concrete subclass calls after it has found each view, and callers then read the fields directly
 * instead of calling findViewById.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;

/**
 * Abstract, so it can only be built by a subclass that has located every view. All twenty fields
 * are final, so none can be reassigned after construction.
 */
public abstract class ActivityLinkWalletIntroductionBinding extends ViewDataBinding {
    @NonNull
    public final TrueButton buttonConnect;
    @NonNull
    public final CheckBox checkBoxAgree;
    @NonNull
    public final ImageView imageViewBackAndForth;
    @NonNull
    public final ImageView imageViewClose;
    @NonNull
    public final ImageView imageViewPartnerLogo;
    @NonNull
    public final ImageView imageViewTrueMoneyLogo;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final CardView layoutPartnerLogo;
    @NonNull
    public final ShimmerFrameLayout layoutShimmer;
    @NonNull
    public final CardView layoutTrueMoneyLogo;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final TextView textViewPleaseCheckBox;
    @NonNull
    public final TextView textViewTitle;
    /**
     * An ImageView, unlike the other six viewShimmer fields, which are CardViews.
     */
    @NonNull
    public final ImageView viewShimmerBackAndForth;
    @NonNull
    public final CardView viewShimmerButtonConnect;
    @NonNull
    public final CardView viewShimmerCheckbox;
    @NonNull
    public final CardView viewShimmerPartnerLogo;
    @NonNull
    public final CardView viewShimmerTextViewDescription;
    @NonNull
    public final CardView viewShimmerTextViewTitle;
    @NonNull
    public final CardView viewShimmerTrueMoneyLogo;

    /**
     * Takes the views in the same order as the fields are declared, so a subclass must pass each
     * view in its matching position. Swapping two ImageViews or two CardViews would still compile
     * but would bind the wrong views.
     */
    public ActivityLinkWalletIntroductionBinding(Object _bindingComponent, View _root,
        TrueButton buttonConnect, CheckBox checkBoxAgree,
        ImageView imageViewBackAndForth, ImageView imageViewClose, ImageView imageViewPartnerLogo,
        ImageView imageViewTrueMoneyLogo, ConstraintLayout layoutContent,
        CardView layoutPartnerLogo, ShimmerFrameLayout layoutShimmer, CardView layoutTrueMoneyLogo,
        TextView textViewDescription, TextView textViewPleaseCheckBox, TextView textViewTitle,
        ImageView viewShimmerBackAndForth, CardView viewShimmerButtonConnect,
        CardView viewShimmerCheckbox, CardView viewShimmerPartnerLogo,
        CardView viewShimmerTextViewDescription, CardView viewShimmerTextViewTitle,
        CardView viewShimmerTrueMoneyLogo) {
        // The third argument, 0, is the count of observable local fields, so this binding tracks
        // no observables.
        super(_bindingComponent, _root, 0);
        this.buttonConnect = buttonConnect;
        this.checkBoxAgree = checkBoxAgree;
        this.imageViewBackAndForth = imageViewBackAndForth;
        this.imageViewClose = imageViewClose;
        this.imageViewPartnerLogo = imageViewPartnerLogo;
        this.imageViewTrueMoneyLogo = imageViewTrueMoneyLogo;
        this.layoutContent = layoutContent;
        this.layoutPartnerLogo = layoutPartnerLogo;
        this.layoutShimmer = layoutShimmer;
        this.layoutTrueMoneyLogo = layoutTrueMoneyLogo;
        this.textViewDescription = textViewDescription;
        this.textViewPleaseCheckBox = textViewPleaseCheckBox;
        this.textViewTitle = textViewTitle;
        this.viewShimmerBackAndForth = viewShimmerBackAndForth;
        this.viewShimmerButtonConnect = viewShimmerButtonConnect;
        this.viewShimmerCheckbox = viewShimmerCheckbox;
        this.viewShimmerPartnerLogo = viewShimmerPartnerLogo;
        this.viewShimmerTextViewDescription = viewShimmerTextViewDescription;
        this.viewShimmerTextViewTitle = viewShimmerTextViewTitle;
        this.viewShimmerTrueMoneyLogo = viewShimmerTrueMoneyLogo;
    }

    /**
     * Inflates the layout under root and attaches it only when attachToRoot is true. With a null
     * root, LayoutInflater gives the inflated layout no parent from which to take its layout
     * params.
     */
    @NonNull
    public static ActivityLinkWalletIntroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityLinkWalletIntroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed here, so the returned binding always describes
        // activity_link_wallet_introduction, whatever inflater is passed.
        return (ActivityLinkWalletIntroductionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_link_wallet_introduction, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, because the overload below passes null and false.
     */
    @NonNull
    public static ActivityLinkWalletIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityLinkWalletIntroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityLinkWalletIntroductionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_link_wallet_introduction, null, false, bindingComponent);
    }

    /**
     * For a view that was already inflated from this layout, rather than one inflated here.
     */
    public static ActivityLinkWalletIntroductionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityLinkWalletIntroductionBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Hands the component, the view and this layout id to ViewDataBinding, then casts its
        // result to this type.
        return (ActivityLinkWalletIntroductionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_link_wallet_introduction);
    }
}
