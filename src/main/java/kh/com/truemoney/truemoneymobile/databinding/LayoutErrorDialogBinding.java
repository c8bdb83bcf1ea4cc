/*
 * Exposes the dismiss TrueButton, the close image and the title and subtitle text views of
 * layout_error_dialog. Callers get an instance by inflating the layout or by binding an existing
 * root. The constructor stores the four views in final fields for the caller to fill in and attach
 * listeners to.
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

public abstract class LayoutErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final TrueButton buttonDismiss;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Zero observable fields are tracked. The four views are stored in parameter order.
   */
  public LayoutErrorDialogBinding(Object _bindingComponent, View _root, TrueButton buttonDismiss, ImageView imageViewClose, TextView textViewSubTitle, TextView textViewTitle) {
    super(_bindingComponent, _root, 0);
    this.buttonDismiss = buttonDismiss;
    this.imageViewClose = imageViewClose;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static LayoutErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params, and the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the view comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutErrorDialogBinding bind(@NonNull View view) {
    // The view must be the root of layout_error_dialog; the cast narrows the general binding type.
    return (LayoutErrorDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_error_dialog);
  }
}
