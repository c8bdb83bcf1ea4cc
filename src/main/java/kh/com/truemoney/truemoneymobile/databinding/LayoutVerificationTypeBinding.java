/*
 * Exposes the layout_verification_type screen as fields: a close button, title and subtitle
 * labels, and three nested ItemVerificationTypeBinding instances, one for each included
 * item_verification_type layout. The static factories reach ViewDataBinding.inflateInternal or
 * bind with R.layout.layout_verification_type. Overloads lacking a component fall back to
 * DataBindingUtil.getDefaultComponent(). The constructor stores what it receives and reserves
 * three observed local fields for the nested bindings.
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

/**
 * Abstract, so callers hold this type while the library creates the concrete instance.
 */
public abstract class LayoutVerificationTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  /**
   * Holds a whole nested binding rather than a view; the included layout's views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ItemVerificationTypeBinding drivingLicenseEykc;

  @NonNull
  public final TextView lblSubTitle;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ItemVerificationTypeBinding nationalIdEkyc;

  @NonNull
  public final ItemVerificationTypeBinding passportEkyc;

  public LayoutVerificationTypeBinding(Object _bindingComponent, View _root,
      ImageView btnClose, ItemVerificationTypeBinding drivingLicenseEykc, TextView lblSubTitle,
      TextView lblTitle, ItemVerificationTypeBinding nationalIdEkyc,
      ItemVerificationTypeBinding passportEkyc) {
    // The 3 reserves one observed local field for each nested binding; the subclass's
    // onFieldChange handles these as ids 0, 1 and 2.
    super(_bindingComponent, _root, 3);
    this.btnClose = btnClose;
    this.drivingLicenseEykc = drivingLicenseEykc;
    this.lblSubTitle = lblSubTitle;
    this.lblTitle = lblTitle;
    this.nationalIdEkyc = nationalIdEkyc;
    this.passportEkyc = passportEkyc;
  }

  @NonNull
  public static LayoutVerificationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends at inflateInternal with no parent and attachToRoot false, so the caller must attach the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVerificationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVerificationTypeBinding>inflateInternal(inflater, R.layout.layout_verification_type, null, false, component);
  }

  @Deprecated
  public static LayoutVerificationTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving the view to a binding of layout_verification_type.
    return (LayoutVerificationTypeBinding)bind(component, view, R.layout.layout_verification_type);
  }

  @NonNull
  public static LayoutVerificationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVerificationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVerificationTypeBinding>inflateInternal(inflater, R.layout.layout_verification_type, root, attachToRoot, component);
  }

  public static LayoutVerificationTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
