/*
 * Declares the abstract data-binding holder for the activity_virtual_card layout, exposing
 * forty-six views as public final fields. Every static inflate and bind method reaches
 * ViewDataBinding with this layout id and a binding component, and that base class supplies the
 * concrete subclass instance. The overloads without a component take DataBindingUtil's default at
 * call time. The constructor reports zero observable fields to the base class, so no objects are
 * registered for change tracking.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;
import kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.TopBlockInformationView;

public abstract class ActivityVirtualCardBinding extends ViewDataBinding {
  /**
   * BlurView comes from an external blur library. Like every field here, it is set once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final BlurView blurView;

  /**
   * Typed as TextView rather than Button, so callers get only TextView's API without a cast.
   */
  @NonNull
  public final TextView buttonBannerAction;

  @NonNull
  public final ImageView imageViewBanner;

  @NonNull
  public final ImageView imageViewCardBackground;

  @NonNull
  public final ImageView imageViewFreezeCard;

  @NonNull
  public final ImageView imageViewGiftBox;

  @NonNull
  public final ImageView imageViewNext;

  @NonNull
  public final ImageView imageViewPrudential;

  @NonNull
  public final ImageView imageViewPrudentialClaim;

  @NonNull
  public final ImageView imageViewPrudentialInsured;

  @NonNull
  public final ImageView imageViewPrudentialRightClaim;

  @NonNull
  public final ImageView imageViewShowDetail;

  @NonNull
  public final ImageView imageViewTrueMoneyLogo;

  @NonNull
  public final ConstraintLayout layoutBalance;

  @NonNull
  public final ConstraintLayout layoutBanner;

  @NonNull
  public final ConstraintLayout layoutCardAction;

  @NonNull
  public final ConstraintLayout layoutCardActionDetail;

  @NonNull
  public final ConstraintLayout layoutCardActionFreezeCard;

  /**
   * The only layout field typed CardView; the other layout fields are ConstraintLayouts.
   */
  @NonNull
  public final CardView layoutFreezeView;

  @NonNull
  public final ConstraintLayout layoutPrudential;

  @NonNull
  public final ConstraintLayout layoutPrudentialClaim;

  @NonNull
  public final ConstraintLayout layoutUpgradeAccount;

  @NonNull
  public final ConstraintLayout layoutVirtualCard;

  /**
   * Only the RecyclerView reference is held; nothing in this class attaches an adapter or layout
   * manager to it.
   */
  @NonNull
  public final RecyclerView recyclerViewCardInfo;

  @NonNull
  public final TextView textViewBannerDescription;

  @NonNull
  public final TextView textViewBannerNote;

  @NonNull
  public final TextView textViewBannerTitle;

  @NonNull
  public final TextView textViewCardCVVTitle;

  @NonNull
  public final TextView textViewCardCVVValue;

  @NonNull
  public final TextView textViewCardExpireDateTitle;

  @NonNull
  public final TextView textViewCardExpireDateValue;

  @NonNull
  public final TextView textViewCardName;

  @NonNull
  public final TextView textViewCardNumber;

  @NonNull
  public final TextView textViewDescriptionGift;

  @NonNull
  public final TextView textViewFreezeCard;

  @NonNull
  public final TextView textViewFreezeDescription;

  @NonNull
  public final TextView textViewFreezeTitle;

  @NonNull
  public final TextView textViewPrudentialDescription;

  @NonNull
  public final TextView textViewPrudentialDescriptionClaim;

  @NonNull
  public final TextView textViewPrudentialDismiss;

  @NonNull
  public final TextView textViewPrudentialGet;

  @NonNull
  public final TextView textViewShowDetail;

  @NonNull
  public final TextView textViewWalletBalanceTitle;

  @NonNull
  public final TextView textViewWalletBalanceValue;

  /**
   * The toolbar and the top information view are custom project view types; the binding only holds
   * references to them.
   */
  @NonNull
  public final TrueToolBar toolbar;

  @NonNull
  public final TopBlockInformationView viewTopInformation;

  /**
   * Called by the concrete subclass with the views it resolved from the layout, each stored in its
   * final field.
   */
  public ActivityVirtualCardBinding(Object _bindingComponent, View _root,
      BlurView blurView, TextView buttonBannerAction, ImageView imageViewBanner,
      ImageView imageViewCardBackground, ImageView imageViewFreezeCard, ImageView imageViewGiftBox,
      ImageView imageViewNext, ImageView imageViewPrudential, ImageView imageViewPrudentialClaim,
      ImageView imageViewPrudentialInsured, ImageView imageViewPrudentialRightClaim,
      ImageView imageViewShowDetail, ImageView imageViewTrueMoneyLogo,
      ConstraintLayout layoutBalance, ConstraintLayout layoutBanner,
      ConstraintLayout layoutCardAction, ConstraintLayout layoutCardActionDetail,
      ConstraintLayout layoutCardActionFreezeCard, CardView layoutFreezeView,
      ConstraintLayout layoutPrudential, ConstraintLayout layoutPrudentialClaim,
      ConstraintLayout layoutUpgradeAccount, ConstraintLayout layoutVirtualCard,
      RecyclerView recyclerViewCardInfo, TextView textViewBannerDescription,
      TextView textViewBannerNote, TextView textViewBannerTitle, TextView textViewCardCVVTitle,
      TextView textViewCardCVVValue, TextView textViewCardExpireDateTitle,
      TextView textViewCardExpireDateValue, TextView textViewCardName, TextView textViewCardNumber,
      TextView textViewDescriptionGift, TextView textViewFreezeCard,
      TextView textViewFreezeDescription, TextView textViewFreezeTitle,
      TextView textViewPrudentialDescription, TextView textViewPrudentialDescriptionClaim,
      TextView textViewPrudentialDismiss, TextView textViewPrudentialGet,
      TextView textViewShowDetail, TextView textViewWalletBalanceTitle,
      TextView textViewWalletBalanceValue, TrueToolBar toolbar,
      TopBlockInformationView viewTopInformation) {
    // The third argument is the base class's local field count. Zero means no observable objects
    // are watched, so no field-change callbacks are wired.
    super(_bindingComponent, _root, 0);
    this.blurView = blurView;
    this.buttonBannerAction = buttonBannerAction;
    this.imageViewBanner = imageViewBanner;
    this.imageViewCardBackground = imageViewCardBackground;
    this.imageViewFreezeCard = imageViewFreezeCard;
    this.imageViewGiftBox = imageViewGiftBox;
    this.imageViewNext = imageViewNext;
    this.imageViewPrudential = imageViewPrudential;
    this.imageViewPrudentialClaim = imageViewPrudentialClaim;
    this.imageViewPrudentialInsured = imageViewPrudentialInsured;
    this.imageViewPrudentialRightClaim = imageViewPrudentialRightClaim;
    this.imageViewShowDetail = imageViewShowDetail;
    this.imageViewTrueMoneyLogo = imageViewTrueMoneyLogo;
    this.layoutBalance = layoutBalance;
    this.layoutBanner = layoutBanner;
    this.layoutCardAction = layoutCardAction;
    this.layoutCardActionDetail = layoutCardActionDetail;
    this.layoutCardActionFreezeCard = layoutCardActionFreezeCard;
    this.layoutFreezeView = layoutFreezeView;
    this.layoutPrudential = layoutPrudential;
    this.layoutPrudentialClaim = layoutPrudentialClaim;
    this.layoutUpgradeAccount = layoutUpgradeAccount;
    this.layoutVirtualCard = layoutVirtualCard;
    this.recyclerViewCardInfo = recyclerViewCardInfo;
    this.textViewBannerDescription = textViewBannerDescription;
    this.textViewBannerNote = textViewBannerNote;
    this.textViewBannerTitle = textViewBannerTitle;
    this.textViewCardCVVTitle = textViewCardCVVTitle;
    this.textViewCardCVVValue = textViewCardCVVValue;
    this.textViewCardExpireDateTitle = textViewCardExpireDateTitle;
    this.textViewCardExpireDateValue = textViewCardExpireDateValue;
    this.textViewCardName = textViewCardName;
    this.textViewCardNumber = textViewCardNumber;
    this.textViewDescriptionGift = textViewDescriptionGift;
    this.textViewFreezeCard = textViewFreezeCard;
    this.textViewFreezeDescription = textViewFreezeDescription;
    this.textViewFreezeTitle = textViewFreezeTitle;
    this.textViewPrudentialDescription = textViewPrudentialDescription;
    this.textViewPrudentialDescriptionClaim = textViewPrudentialDescriptionClaim;
    this.textViewPrudentialDismiss = textViewPrudentialDismiss;
    this.textViewPrudentialGet = textViewPrudentialGet;
    this.textViewShowDetail = textViewShowDetail;
    this.textViewWalletBalanceTitle = textViewWalletBalanceTitle;
    this.textViewWalletBalanceValue = textViewWalletBalanceValue;
    this.toolbar = toolbar;
    this.viewTopInformation = viewTopInformation;
  }

  @NonNull
  public static ActivityVirtualCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which stays null unless one has been set, and
    // inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as above but with a parent: it supplies layout params, and the root is added to it only
    // when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by id through DataBindingUtil with the given component
    // and returns the binding mapped to that layout.
    return ViewDataBinding.<ActivityVirtualCardBinding>inflateInternal(inflater, R.layout.activity_virtual_card, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attaching, so the root receives no layout params from a
    // parent.
    return ViewDataBinding.<ActivityVirtualCardBinding>inflateInternal(inflater, R.layout.activity_virtual_card, null, false, component);
  }

  public static ActivityVirtualCardBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVirtualCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that bind returns to this class. The view must come from
    // activity_virtual_card for the lookup to yield this binding type.
    return (ActivityVirtualCardBinding)ViewDataBinding.bind(component, view, R.layout.activity_virtual_card);
  }
}
