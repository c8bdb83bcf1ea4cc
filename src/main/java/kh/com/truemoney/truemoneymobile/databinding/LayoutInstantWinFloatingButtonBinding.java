/*
 * Exposes the card amount text view of layout_instant_win_floating_button. Its static methods
 * inflate the layout or bind an existing root through the default binding component.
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

public abstract class LayoutInstantWinFloatingButtonBinding extends ViewDataBinding {
  /**
   * No expression is bound to this view; callers write the amount text into it themselves.
   */
  @NonNull
  public final TextView textViewCardAmount;

  public LayoutInstantWinFloatingButtonBinding(Object _bindingComponent, View _root, TextView textViewCardAmount) {
    super(_bindingComponent, _root, 0);
    this.textViewCardAmount = textViewCardAmount;
  }

  @NonNull
  public static LayoutInstantWinFloatingButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_instant_win_floating_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInstantWinFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the caller must add the root to a parent, and root-level layout_
    // parameters are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_instant_win_floating_button, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutInstantWinFloatingButtonBinding bind(@NonNull View view) {
    // Casts the binding found for the view to this type.
    return (LayoutInstantWinFloatingButtonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_instant_win_floating_button);
  }
}
