/*
 * Declares the data-binding type for activity_kyc_benefit: twelve public view fields plus static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload in ViewDataBinding.bind, each given this layout id. When no component is given, they
 * use DataBindingUtil.getDefaultComponent(). The class is abstract; ActivityKycBenefitBindingImpl
 * below extends it and supplies the views from the inflated tree.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ActivityKycBenefitBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpgradeNowEkyc;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgDollarEkyc;

  @NonNull
  public final ImageView imgPromotion;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvExtraFeatures;

  @NonNull
  public final TextView tvKycBenefitTitle;

  @NonNull
  public final TextView tvPromotion;

  /**
   * The subclass fills this field from the view with id tv_upgrade_kyc_benefit_description, so the
   * field name does not match the layout id.
   */
  @NonNull
  public final TextView tvSelroMexBenefitDescription;

  @NonNull
  public final TextView tvUpgradeLaterEkyc;

  public ActivityKycBenefitBinding(Object _bindingComponent, View _root,
      Button btnUpgradeNowEkyc, ImageView imageView3, ImageView imageView5, ImageView imgDollarEkyc,
      ImageView imgPromotion, TextView textView2, TextView textView4, TextView tvExtraFeatures,
      TextView tvKycBenefitTitle, TextView tvPromotion, TextView tvSelroMexBenefitDescription,
      TextView tvUpgradeLaterEkyc) {
    // Zero observed local fields means nothing in this layout is watched for changes, which
    // matches the empty onFieldChange in the subclass.
    super(_bindingComponent, _root, 0);
    this.btnUpgradeNowEkyc = btnUpgradeNowEkyc;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.imgDollarEkyc = imgDollarEkyc;
    this.imgPromotion = imgPromotion;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.tvExtraFeatures = tvExtraFeatures;
    this.tvKycBenefitTitle = tvKycBenefitTitle;
    this.tvPromotion = tvPromotion;
    this.tvSelroMexBenefitDescription = tvSelroMexBenefitDescription;
    this.tvUpgradeLaterEkyc = tvUpgradeLaterEkyc;
  }

  @NonNull
  public static ActivityKycBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the view is inflated without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKycBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKycBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding tied to this layout id; any other
    // type would throw ClassCastException.
    return (ActivityKycBenefitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_kyc_benefit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityKycBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityKycBenefitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_kyc_benefit, null, false, component);
  }

  public static ActivityKycBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKycBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one; the view must come from
    // activity_kyc_benefit for the cast to hold.
    return (ActivityKycBenefitBinding) ViewDataBinding.bind(component, view, R.layout.activity_kyc_benefit);
  }
}
