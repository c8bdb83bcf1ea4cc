/*
 * Holds typed references to the views of layout_save_khqr: the included layout_khqr binding, the
 * screenShotKhqr container and the note text. Every static inflate overload ends in
 * inflateInternal with that layout's resource id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The bind overloads attach to a view already inflated from
 * the same layout instead of inflating a new one.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSaveKhqrBinding extends ViewDataBinding {
  /**
   * Child binding of the included layout, typed so callers can reach the included views directly.
   */
  @NonNull
  public final LayoutKhqrBinding layoutKhqr;

  @NonNull
  public final LinearLayout screenShotKhqr;

  @NonNull
  public final TextView textViewNote;

  public LayoutSaveKhqrBinding(Object _bindingComponent, View _root,
      LayoutKhqrBinding layoutKhqr, LinearLayout screenShotKhqr, TextView textViewNote) {
    // The 1 is the local field count: one observable slot, which the subclass uses to watch the
    // included binding for changes.
    super(_bindingComponent, _root, 1);
    this.layoutKhqr = layoutKhqr;
    this.screenShotKhqr = screenShotKhqr;
    this.textViewNote = textViewNote;
  }

  @NonNull
  public static LayoutSaveKhqrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSaveKhqrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view comes back detached and the caller must
    // add it to a container.
    return ViewDataBinding.<LayoutSaveKhqrBinding>inflateInternal(inflater, kh.com.truemoney.truemoneymobile.R.layout.layout_save_khqr, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSaveKhqrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSaveKhqrBinding>inflateInternal(inflater, kh.com.truemoney.truemoneymobile.R.layout.layout_save_khqr, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSaveKhqrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSaveKhqrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSaveKhqrBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSaveKhqrBinding)bind(component, view, kh.com.truemoney.truemoneymobile.R.layout.layout_save_khqr);
  }
}
