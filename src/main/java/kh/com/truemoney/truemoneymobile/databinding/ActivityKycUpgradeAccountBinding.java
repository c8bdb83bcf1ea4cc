/*
 * Holds typed references to the ten views of the activity_kyc_upgrade_account layout: a toolbar,
 * an identity-card image, three image and text pairs, a security-promise view and a take-photo
 * button, each assigned once in the constructor. Static factories either inflate the layout or
 * bind an existing view of it. All of them finish in ViewDataBinding's bind or inflateInternal
 * with this layout id before casting the result. The deprecated overloads take an explicit binding
 * component, while the others pass DataBindingUtil.getDefaultComponent() to them.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.SecurityPromiseView;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

public abstract class ActivityKycUpgradeAccountBinding extends ViewDataBinding {
  @NonNull
  public final TrueButton buttonTakePhoto;

  @NonNull
  public final ImageView imageViewIndentityCard;

  @NonNull
  public final ImageView imageViewSuccess1;

  @NonNull
  public final ImageView imageViewSuccess2;

  @NonNull
  public final ImageView imageViewSuccess3;

  @NonNull
  public final TextView textViewInfo1;

  @NonNull
  public final TextView textViewInfo2;

  @NonNull
  public final TextView textViewInfo3;

  @NonNull
  public final TrueToolBar toolbar;

  @NonNull
  public final SecurityPromiseView viewSecurityPromise;

  public ActivityKycUpgradeAccountBinding(Object _bindingComponent, View _root,
      TrueButton buttonTakePhoto, ImageView imageViewIndentityCard, ImageView imageViewSuccess1,
      ImageView imageViewSuccess2, ImageView imageViewSuccess3, TextView textViewInfo1,
      TextView textViewInfo2, TextView textViewInfo3, TrueToolBar toolbar,
      SecurityPromiseView viewSecurityPromise) {
    // The third argument, 0, is the number of observed fields, so no change listeners exist for
    // these views.
    super(_bindingComponent, _root, 0);
    this.buttonTakePhoto = buttonTakePhoto;
    this.imageViewIndentityCard = imageViewIndentityCard;
    this.imageViewSuccess1 = imageViewSuccess1;
    this.imageViewSuccess2 = imageViewSuccess2;
    this.imageViewSuccess3 = imageViewSuccess3;
    this.textViewInfo1 = textViewInfo1;
    this.textViewInfo2 = textViewInfo2;
    this.textViewInfo3 = textViewInfo3;
    this.toolbar = toolbar;
    this.viewSecurityPromise = viewSecurityPromise;
  }

  public static ActivityKycUpgradeAccountBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKycUpgradeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKycUpgradeAccountBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityKycUpgradeAccountBinding)bind(bindingComponent, view, R.layout.activity_kyc_upgrade_account);
  }

  @Deprecated
  @NonNull
  public static ActivityKycUpgradeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the tree joins root; with false, root only provides layout parameters
    // for the inflated layout.
    return (ActivityKycUpgradeAccountBinding)inflateInternal(inflater, R.layout.activity_kyc_upgrade_account, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityKycUpgradeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKycUpgradeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The result is not attached anywhere, so the caller must add getRoot() to a hierarchy or set
    // it as content.
    return (ActivityKycUpgradeAccountBinding)inflateInternal(inflater, R.layout.activity_kyc_upgrade_account, null, false, bindingComponent);
  }
}
