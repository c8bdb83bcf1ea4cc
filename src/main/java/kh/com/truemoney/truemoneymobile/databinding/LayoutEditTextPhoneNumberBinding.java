/*
 * Gives access to the phone EditText and the error TextView of layout_edit_text_phone_number. The
 * two inflate methods and bind all return an instance whose constructor stores those two views in
 * final fields.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class LayoutEditTextPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvError;

  /**
   * The zero means no observable fields; both views are stored as given.
   */
  public LayoutEditTextPhoneNumberBinding(Object _bindingComponent, View _root, EditText etPhone, TextView tvError) {
    super(_bindingComponent, _root, 0);
    this.etPhone = etPhone;
    this.tvError = tvError;
  }

  @NonNull
  public static LayoutEditTextPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and uses root for layout params. It attaches to root only if
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_edit_text_phone_number, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEditTextPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_edit_text_phone_number, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutEditTextPhoneNumberBinding bind(@NonNull View view) {
    // The view must be the root of layout_edit_text_phone_number; the result is cast from
    // ViewDataBinding.
    return (LayoutEditTextPhoneNumberBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_edit_text_phone_number);
  }
}
