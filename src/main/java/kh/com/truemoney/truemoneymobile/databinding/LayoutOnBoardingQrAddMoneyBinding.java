/*
 * Wraps layout_on_boarding_qr_add_money, exposing its arrow image and title text as final fields
 * and offering inflate and bind factories for it. Factories lacking a component argument pick up
 * DataBindingUtil's default component. They delegate to the @Deprecated overloads, which call
 * ViewDataBinding's bind or inflateInternal with the layout id and cast the result.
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

public abstract class LayoutOnBoardingQrAddMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  public LayoutOnBoardingQrAddMoneyBinding(Object _bindingComponent, View _root,
      ImageView ivArrow, TextView tvTitle) {
    // A local field count of 0 means no observable object is watched through this binding.
    super(_bindingComponent, _root, 0);
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  public static LayoutOnBoardingQrAddMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOnBoardingQrAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOnBoardingQrAddMoneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view instead of inflating. The layout id picks the binding class
    // that DataBindingUtil builds for it, and this cast then narrows the result.
    return (LayoutOnBoardingQrAddMoneyBinding)bind(component, view, R.layout.layout_on_boarding_qr_add_money);
  }

  @Deprecated
  @NonNull
  public static LayoutOnBoardingQrAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutOnBoardingQrAddMoneyBinding)inflateInternal(inflater, R.layout.layout_on_boarding_qr_add_money, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOnBoardingQrAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOnBoardingQrAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and without parent
    // layout params.
    return (LayoutOnBoardingQrAddMoneyBinding)inflateInternal(inflater, R.layout.layout_on_boarding_qr_add_money, null, false, component);
  }
}
