/*
 * Holds the typed views of the activity_review_information layout, one final field per view or
 * included-layout binding, each set once by the constructor. The inflate overloads build that
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component. The class is abstract; every factory method returns the framework's binding cast to
 * this type.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ActivityReviewInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalInfoEykc;

  @NonNull
  public final Button btnContinueReviewInfo;

  /**
   * This field and the other ItemDisplayInfoReviewInformationBinding fields are bindings of
   * included layouts, not views; their views are reached through each binding's own fields.
   */
  @NonNull
  public final ItemDisplayInfoReviewInformationBinding dobEkyc;

  @NonNull
  public final TextView editInfo;

  @NonNull
  public final TextView errorSpOccupationEkyc;

  @NonNull
  public final ItemDisplayInfoReviewInformationBinding expiryDateEkyc;

  @NonNull
  public final ItemDisplayInfoReviewInformationBinding firstNameEkyc;

  @NonNull
  public final ItemDisplayInfoReviewInformationBinding genderEkyc;

  @NonNull
  public final ItemDisplayInfoReviewInformationBinding idTypeNumberEkyc;

  @NonNull
  public final ItemDisplayInfoReviewInformationBinding lastNameEkyc;

  @NonNull
  public final LinearLayout linearLytNationality;

  @NonNull
  public final ItemDisplayInfoReviewInformationBinding nationalityEkyc;

  @NonNull
  public final TextView personalInfoEykc;

  /**
   * The action bar is also an included binding, not a plain view.
   */
  @NonNull
  public final TrueActionBarBinding reviewInfoActionBar;

  @NonNull
  public final LinearLayout reviewInfoLinearLayoutBottom;

  @NonNull
  public final ScrollView reviewInfoScrollView;

  /**
   * The four spinner fields share one include type, so mixing them up in the constructor would
   * still compile.
   */
  @NonNull
  public final ItemSpinnerReviewInformationBinding spCommuneEkyc;

  @NonNull
  public final ItemSpinnerReviewInformationBinding spDistrictEkyc;

  @NonNull
  public final ItemSpinnerReviewInformationBinding spOccupationEkyc;

  @NonNull
  public final ItemSpinnerReviewInformationBinding spProvinceEkyc;

  @NonNull
  public final TextView tvExpiredEkyc;

  @NonNull
  public final TextView verificationMethodEykc;

  /**
   * Parameters appear in alphabetical field order. Many share a type, so callers must keep this
   * exact order, or views are bound to the wrong fields without any compile error.
   */
  public ActivityReviewInformationBinding(Object _bindingComponent, View _root,
      TextView additionalInfoEykc, Button btnContinueReviewInfo,
      ItemDisplayInfoReviewInformationBinding dobEkyc, TextView editInfo, TextView errorSpOccupationEkyc,
      ItemDisplayInfoReviewInformationBinding expiryDateEkyc,
      ItemDisplayInfoReviewInformationBinding firstNameEkyc,
      ItemDisplayInfoReviewInformationBinding genderEkyc,
      ItemDisplayInfoReviewInformationBinding idTypeNumberEkyc,
      ItemDisplayInfoReviewInformationBinding lastNameEkyc, LinearLayout linearLytNationality,
      ItemDisplayInfoReviewInformationBinding nationalityEkyc, TextView personalInfoEykc,
      TrueActionBarBinding reviewInfoActionBar, LinearLayout reviewInfoLinearLayoutBottom,
      ScrollView reviewInfoScrollView, ItemSpinnerReviewInformationBinding spCommuneEkyc,
      ItemSpinnerReviewInformationBinding spDistrictEkyc,
      ItemSpinnerReviewInformationBinding spOccupationEkyc,
      ItemSpinnerReviewInformationBinding spProvinceEkyc, TextView tvExpiredEkyc,
      TextView verificationMethodEykc) {
    // 12 is the local field count that ViewDataBinding uses to size its table of observed fields.
    super(_bindingComponent, _root, 12);
    this.additionalInfoEykc = additionalInfoEykc;
    this.btnContinueReviewInfo = btnContinueReviewInfo;
    this.dobEkyc = dobEkyc;
    this.editInfo = editInfo;
    this.errorSpOccupationEkyc = errorSpOccupationEkyc;
    this.expiryDateEkyc = expiryDateEkyc;
    this.firstNameEkyc = firstNameEkyc;
    this.genderEkyc = genderEkyc;
    this.idTypeNumberEkyc = idTypeNumberEkyc;
    this.lastNameEkyc = lastNameEkyc;
    this.linearLytNationality = linearLytNationality;
    this.nationalityEkyc = nationalityEkyc;
    this.personalInfoEykc = personalInfoEykc;
    this.reviewInfoActionBar = reviewInfoActionBar;
    this.reviewInfoLinearLayoutBottom = reviewInfoLinearLayoutBottom;
    this.reviewInfoScrollView = reviewInfoScrollView;
    this.spCommuneEkyc = spCommuneEkyc;
    this.spDistrictEkyc = spDistrictEkyc;
    this.spOccupationEkyc = spOccupationEkyc;
    this.spProvinceEkyc = spProvinceEkyc;
    this.tvExpiredEkyc = tvExpiredEkyc;
    this.verificationMethodEykc = verificationMethodEykc;
  }

  @NonNull
  public static ActivityReviewInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReviewInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout_* attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout id maps to a subclass of this type.
    return (ActivityReviewInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_review_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReviewInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the root view
    // itself.
    return (ActivityReviewInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_review_information, null, false, component);
  }

  public static ActivityReviewInformationBinding bind(@NonNull View view) {
    // The view passed in should be the root of activity_review_information; the default component
    // is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the framework can pick the binding class for that layout.
    return (ActivityReviewInformationBinding)ViewDataBinding.bind(component, view, R.layout.activity_review_information);
  }
}
