/*
 * Exposes the editText and textViewError views of layout_true_outline_edit_text as public final
 * fields, and provides static inflate and bind factories for that layout. Each factory reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_true_outline_edit_text. Overloads
 * without a component substitute DataBindingUtil.getDefaultComponent(). The constructor stores the
 * two views it is given and observes no fields.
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

public abstract class LayoutTrueOutlineEditTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textViewError;

  public LayoutTrueOutlineEditTextBinding(Object _bindingComponent, View _root,
      EditText editText, TextView textViewError) {
    // Zero local fields, so nothing is observed and no field change reaches this binding.
    super(_bindingComponent, _root, 0);
    this.editText = editText;
    this.textViewError = textViewError;
  }

  @NonNull
  public static LayoutTrueOutlineEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with no parent and attachToRoot false; the returned root is in no
    // hierarchy until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrueOutlineEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTrueOutlineEditTextBinding>inflateInternal(inflater, R.layout.layout_true_outline_edit_text, null, false, component);
  }

  @Deprecated
  public static LayoutTrueOutlineEditTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library resolved the view to a binding of
    // layout_true_outline_edit_text.
    return (LayoutTrueOutlineEditTextBinding)bind(component, view, R.layout.layout_true_outline_edit_text);
  }

  @NonNull
  public static LayoutTrueOutlineEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrueOutlineEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTrueOutlineEditTextBinding>inflateInternal(inflater, R.layout.layout_true_outline_edit_text, root, attachToRoot, component);
  }

  public static LayoutTrueOutlineEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
