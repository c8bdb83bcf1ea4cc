/*
 * Exposes the five views of the layout_action_dialog layout as public final fields, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.layout_action_dialog, and the object returned is the concrete subclass whose
 * constructor filled these fields. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() as the component before delegating.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class LayoutActionDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView layoutPositiveAction;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewNegativeAction;

  @NonNull
  public final TextView textViewPositiveActon;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Receives views that have already been found in the tree. The 0 passed to super declares that
   * no local observable fields are tracked, which matches onFieldChange in the subclass returning
   * false unconditionally.
   */
  public LayoutActionDialogBinding(Object _bindingComponent, View _root,
      CardView layoutPositiveAction, TextView textViewDescription, TextView textViewNegativeAction,
      TextView textViewPositiveActon, TextView textViewTitle) {
    super(_bindingComponent, _root, 0);
    this.layoutPositiveAction = layoutPositiveAction;
    this.textViewDescription = textViewDescription;
    this.textViewNegativeAction = textViewNegativeAction;
    this.textViewPositiveActon = textViewPositiveActon;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Looks up a binding for a view that already holds this layout instead of inflating a new one.
   */
  public static LayoutActionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutActionDialogBinding)ViewDataBinding.bind(component, view, R.layout.layout_action_dialog);
  }

  @NonNull
  public static LayoutActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When a parent is given, the root's layout parameters are resolved against it, and
   * attachToParent true also adds the root to that parent, as with LayoutInflater.
   */
  @NonNull
  public static LayoutActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (LayoutActionDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_action_dialog, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's layout_* attributes have no parent to resolve
    // against, so whoever adds the view must supply its layout parameters.
    return (LayoutActionDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_action_dialog, null, false, component);
  }
}
