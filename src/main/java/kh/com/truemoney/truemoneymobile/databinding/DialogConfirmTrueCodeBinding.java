/*
 * Holds typed handles for the confirm dialog layout, with the same static inflate and bind
 * factories, which send the layout id to the ViewDataBinding helpers. The continue button is
 * exposed as its own nested binding, not as a view, so callers reach that button's views through
 * btnContinue.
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

public abstract class DialogConfirmTrueCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  /**
   * The subclass registers this nested binding as a contained child, so invalidation and rebind
   * passes on this binding reach it too.
   */
  @NonNull
  public final LayoutBtnLoadingLayoutBinding btnContinue;

  @NonNull
  public final TextView lblAmount;

  @NonNull
  public final TextView lblFee;

  @NonNull
  public final TextView lblFromTrueCode;

  @NonNull
  public final TextView lblPhoneNumber;

  @NonNull
  public final TextView lblTitle;

  public DialogConfirmTrueCodeBinding(Object _bindingComponent, View _root, ImageView btnClose,
      LayoutBtnLoadingLayoutBinding btnContinue, TextView lblAmount, TextView lblFee,
      TextView lblFromTrueCode, TextView lblPhoneNumber, TextView lblTitle) {
    // One observed local field: slot 0, which the subclass fills with btnContinue. The base class
    // sizes its listener array from this count, so it must cover that registration.
    super(_bindingComponent, _root, 1);
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.lblAmount = lblAmount;
    this.lblFee = lblFee;
    this.lblFromTrueCode = lblFromTrueCode;
    this.lblPhoneNumber = lblPhoneNumber;
    this.lblTitle = lblTitle;
  }

  @NonNull
  public static DialogConfirmTrueCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmTrueCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the top view's layout parameters stay unresolved until it is
    // placed in a container such as a dialog window.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmTrueCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogConfirmTrueCodeBinding)ViewDataBinding.inflateInternal(inflater, kh.com.truemoney.truemoneymobile.R.layout.dialog_confirm_true_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogConfirmTrueCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogConfirmTrueCodeBinding)ViewDataBinding.inflateInternal(inflater, kh.com.truemoney.truemoneymobile.R.layout.dialog_confirm_true_code, null, false, component);
  }

  /**
   * The layout id passed along tells the library which binding to build for the given root view.
   */
  public static DialogConfirmTrueCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmTrueCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfirmTrueCodeBinding)ViewDataBinding.bind(component, view, kh.com.truemoney.truemoneymobile.R.layout.dialog_confirm_true_code);
  }
}
