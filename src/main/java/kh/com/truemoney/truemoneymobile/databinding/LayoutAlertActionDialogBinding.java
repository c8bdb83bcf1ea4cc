/*
 * Holds the seven views of layout_alert_action_dialog: alert and close icons, title, description,
 * a FrameLayout for extra content, a TrueButton for the first option and a text view for the
 * second. Static factories either inflate that layout or bind a view already inflated from it. The
 * non-deprecated overloads pass DataBindingUtil.getDefaultComponent() on to the deprecated ones,
 * which cast what ViewDataBinding returns to this type.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueButton;

public abstract class LayoutAlertActionDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutCustomView;

  @NonNull
  public final ImageView imageViewAlert;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * Typed as the app's TrueButton, so callers use that component's API for the first option, while
   * the second option is a plain TextView.
   */
  @NonNull
  public final TrueButton layoutOption1;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewOption2;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The 0 sent to super means the binding observes no fields, so the views change only when
   * callers set them through these references.
   */
  public LayoutAlertActionDialogBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayoutCustomView, ImageView imageViewAlert,
      ImageView imageViewClose, TrueButton layoutOption1, TextView textViewDescription,
      TextView textViewOption2, TextView textViewTitle) {
    super(_bindingComponent, _root, 0);
    this.frameLayoutCustomView = frameLayoutCustomView;
    this.imageViewAlert = imageViewAlert;
    this.imageViewClose = imageViewClose;
    this.layoutOption1 = layoutOption1;
    this.textViewDescription = textViewDescription;
    this.textViewOption2 = textViewOption2;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Reuses a view already inflated from this layout instead of creating a new tree.
   */
  public static LayoutAlertActionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAlertActionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAlertActionDialogBinding)ViewDataBinding.bind(component, view, R.layout.layout_alert_action_dialog);
  }

  @NonNull
  public static LayoutAlertActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets the root's layout_* attributes be resolved, and attachToParent true also
   * adds the root to it.
   */
  @NonNull
  public static LayoutAlertActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAlertActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (LayoutAlertActionDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_alert_action_dialog, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAlertActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller owns adding the view and its layout
    // parameters.
    return (LayoutAlertActionDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_alert_action_dialog, null, false, component);
  }
}
