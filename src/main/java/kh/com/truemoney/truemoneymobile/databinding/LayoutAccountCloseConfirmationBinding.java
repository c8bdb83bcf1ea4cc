/*
 * Wraps the TrueInput named trueInputConfirmation in the layout_account_close_confirmation layout.
 * Callers either inflate the layout through one of the inflate methods or bind to a root inflated
 * elsewhere, and get back an object whose only view field is that input.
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
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput;

public abstract class LayoutAccountCloseConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TrueInput trueInputConfirmation;

  /**
   * The zero tells the base class there are no observable fields to track.
   */
  public LayoutAccountCloseConfirmationBinding(Object _bindingComponent, View _root, TrueInput trueInputConfirmation) {
    super(_bindingComponent, _root, 0);
    this.trueInputConfirmation = trueInputConfirmation;
  }

  @NonNull
  public static LayoutAccountCloseConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root for layout params, and attaches the result to it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_account_close_confirmation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAccountCloseConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_account_close_confirmation, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAccountCloseConfirmationBinding bind(@NonNull View view) {
    // The view has to be the root of layout_account_close_confirmation; the cast narrows the
    // general binding type.
    return (LayoutAccountCloseConfirmationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_account_close_confirmation);
  }
}
