/*
 * Declares the typed handle for the loading layout, exposing a single Lottie animation view.
 * Callers get an instance from either inflate overload or from bind on a view built from this
 * layout. Each path goes through the library with the default binding component.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import kh.com.truemoney.truemoneymobile.R;

public abstract class LayoutLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  public LayoutLoadingBinding(Object _bindingComponent, View _root, LottieAnimationView animationView) {
    // 0 observable fields are tracked, so the base class sets up no field listeners.
    super(_bindingComponent, _root, 0);
    this.animationView = animationView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters to the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller attaches the returned view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutLoadingBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from layout_loading.
    return (LayoutLoadingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_loading);
  }
}
