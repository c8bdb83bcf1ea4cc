/*
 * Exposes the back and two action image views, the action and title text views, and a divider view
 * from layout_true_tool_bar as public final fields. It also offers static factories that inflate
 * that layout or bind to an already inflated view. Every factory reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_true_tool_bar. Overloads missing a
 * component substitute DataBindingUtil.getDefaultComponent(). The constructor only stores the
 * views it receives.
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

/**
 * Abstract, so callers work with this type while the concrete instance is produced by the library
 * through inflateInternal or bind.
 */
public abstract class LayoutTrueToolBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewAction1;

  @NonNull
  public final ImageView imageViewAction2;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextView textViewAction;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewDivider;

  public LayoutTrueToolBarBinding(Object _bindingComponent, View _root,
      ImageView imageViewAction1, ImageView imageViewAction2, ImageView imageViewBack,
      TextView textViewAction, TextView textViewTitle, View viewDivider) {
    // Zero local observable fields, so this binding never receives field-change callbacks.
    super(_bindingComponent, _root, 0);
    this.imageViewAction1 = imageViewAction1;
    this.imageViewAction2 = imageViewAction2;
    this.imageViewBack = imageViewBack;
    this.textViewAction = textViewAction;
    this.textViewTitle = textViewTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static LayoutTrueToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends at inflateInternal with no parent and attachToRoot false, so the caller must attach the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrueToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTrueToolBarBinding>inflateInternal(inflater, R.layout.layout_true_tool_bar, null, false, component);
  }

  @Deprecated
  public static LayoutTrueToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning a binding for layout_true_tool_bar for this view.
    return (LayoutTrueToolBarBinding)bind(component, view, R.layout.layout_true_tool_bar);
  }

  @NonNull
  public static LayoutTrueToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrueToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTrueToolBarBinding>inflateInternal(inflater, R.layout.layout_true_tool_bar, root, attachToRoot, component);
  }

  public static LayoutTrueToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
