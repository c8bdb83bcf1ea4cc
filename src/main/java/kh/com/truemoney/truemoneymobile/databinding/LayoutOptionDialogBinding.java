/*
 * Gives typed access to a dialog layout with two text views, one for choosing a photo and one for
 * choosing from the gallery, held in public final fields. Static inflate overloads build the
 * layout from its resource, and the bind overloads wrap a root view that was already inflated.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated versions that take one.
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

public abstract class LayoutOptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewChooseFromGallery;

  @NonNull
  public final TextView textViewChoosePhoto;

  public LayoutOptionDialogBinding(Object _bindingComponent, View _root,
      TextView textViewChooseFromGallery, TextView textViewChoosePhoto) {
    // The 0 tells the base class that no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.textViewChooseFromGallery = textViewChooseFromGallery;
    this.textViewChoosePhoto = textViewChoosePhoto;
  }

  @NonNull
  public static LayoutOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so adding the result to a dialog or container
    // is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast depends on the dialog layout resource producing this binding type.
    return (LayoutOptionDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_option_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the dialog views are added to root; otherwise
    // root only provides layout parameters.
    return (LayoutOptionDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_option_dialog, root, attachToRoot, bindingComponent);
  }

  public static LayoutOptionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOptionDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the dialog layout's root; the returned binding is cast to this type.
    return (LayoutOptionDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_option_dialog);
  }
}
