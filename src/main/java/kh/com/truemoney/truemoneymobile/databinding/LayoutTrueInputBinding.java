/*
 * Exposes the ten views of the layout_true_input layout as public final fields, and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * inflate overload ends at ViewDataBinding.inflateInternal with R.layout.layout_true_input. Every
 * bind overload ends at ViewDataBinding.bind with the same layout id. The overloads without a
 * component argument fill it in from DataBindingUtil.getDefaultComponent(). The constructor only
 * stores the views it is handed; finding them in the view tree is left to the subclass that calls
 * it.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

/**
 * Abstract, so callers hold this type while the concrete instance comes back from inflateInternal
 * or bind; each field is assigned once in the constructor and never changes.
 */
public abstract class LayoutTrueInputBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backgroundInput;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageViewClear;

  @NonNull
  public final ImageView imageViewDropDown;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView textViewCurrency;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewPrefix;

  @NonNull
  public final TextView textViewTitle;

  public LayoutTrueInputBinding(Object _bindingComponent, View _root,
      FrameLayout backgroundInput, View divider, EditText editText, ImageView imageViewClear,
      ImageView imageViewDropDown, ConstraintLayout layoutMain, TextView textViewCurrency,
      TextView textViewError, TextView textViewPrefix, TextView textViewTitle) {
    // The 0 is the number of local observable fields, so this binding registers no field
    // listeners.
    super(_bindingComponent, _root, 0);
    this.backgroundInput = backgroundInput;
    this.divider = divider;
    this.editText = editText;
    this.imageViewClear = imageViewClear;
    this.imageViewDropDown = imageViewDropDown;
    this.layoutMain = layoutMain;
    this.textViewCurrency = textViewCurrency;
    this.textViewError = textViewError;
    this.textViewPrefix = textViewPrefix;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static LayoutTrueInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends at inflateInternal with a null parent and attachToRoot false, so the caller must add
    // the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrueInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTrueInputBinding>inflateInternal(inflater, R.layout.layout_true_input, null, false, component);
  }

  @Deprecated
  public static LayoutTrueInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for layout_true_input for this view.
    return (LayoutTrueInputBinding)bind(component, view, R.layout.layout_true_input);
  }

  @NonNull
  public static LayoutTrueInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater.inflate, a true attachToRoot adds the inflated view to root, while
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrueInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTrueInputBinding>inflateInternal(inflater, R.layout.layout_true_input, root, attachToRoot, component);
  }

  public static LayoutTrueInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
