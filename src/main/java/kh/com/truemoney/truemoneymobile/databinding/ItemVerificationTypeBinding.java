/*
 * Declares the binding for item_verification_type with three TextViews: lblInstantVerification,
 * subTitle and title. The constructor fixes them as final fields. The inflate overloads and bind
 * return an instance tied to R.layout.item_verification_type, using the default binding component.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ItemVerificationTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblInstantVerification;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public ItemVerificationTypeBinding(Object _bindingComponent, View _root, TextView lblInstantVerification, TextView subTitle, TextView title) {
    // 0 observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.lblInstantVerification = lblInstantVerification;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ItemVerificationTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_verification_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVerificationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_verification_type, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVerificationTypeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_verification_type.
    return (ItemVerificationTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_verification_type);
  }
}
