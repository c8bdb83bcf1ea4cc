/*
 * Declares the three views of the loading-button layout, which are an ImageView, a ProgressBar and
 * a TextView, together with static entry points that inflate or bind that layout. Every inflate
 * and bind overload ends in a library call keyed on R.layout.layout_btn_loading_layout. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated ones.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class LayoutBtnLoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLoadingLayoutIv;

  @NonNull
  public final ProgressBar btnLoadingLayoutProgressbar;

  @NonNull
  public final TextView btnLoadingLayoutTv;

  public LayoutBtnLoadingLayoutBinding(Object _bindingComponent, View _root,
      ImageView btnLoadingLayoutIv, ProgressBar btnLoadingLayoutProgressbar,
      TextView btnLoadingLayoutTv) {
    // The 0 is the number of observable local fields, and this binding watches none.
    super(_bindingComponent, _root, 0);
    this.btnLoadingLayoutIv = btnLoadingLayoutIv;
    this.btnLoadingLayoutProgressbar = btnLoadingLayoutProgressbar;
    this.btnLoadingLayoutTv = btnLoadingLayoutTv;
  }

  @NonNull
  public static LayoutBtnLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBtnLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When root is non-null, it
    // supplies layout parameters in either case.
    return ViewDataBinding.<LayoutBtnLoadingLayoutBinding>inflateInternal(inflater, R.layout.layout_btn_loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBtnLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBtnLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is created detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<LayoutBtnLoadingLayoutBinding>inflateInternal(inflater, R.layout.layout_btn_loading_layout, null, false, component);
  }

  public static LayoutBtnLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBtnLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The library's result is cast to this type.
    return (LayoutBtnLoadingLayoutBinding)bind(component, view, R.layout.layout_btn_loading_layout);
  }
}
