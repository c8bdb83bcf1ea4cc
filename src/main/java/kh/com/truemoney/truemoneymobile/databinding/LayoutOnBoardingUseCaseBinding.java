/*
 * Holds the next button, arrow image and title text of layout_on_boarding_use_case as final
 * fields. It builds itself either by inflating that layout or by binding a view already inflated
 * from it. Overloads without a component use DataBindingUtil's default component and forward to
 * the @Deprecated versions. Those call ViewDataBinding's bind or inflateInternal with the layout
 * id and cast the result.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class LayoutOnBoardingUseCaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  public LayoutOnBoardingUseCaseBinding(Object _bindingComponent, View _root,
      Button btnNext, ImageView ivArrow, TextView tvTitle) {
    // 0 observable local fields are tracked; the final fields are set once here and never
    // reassigned.
    super(_bindingComponent, _root, 0);
    this.btnNext = btnNext;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  public static LayoutOnBoardingUseCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOnBoardingUseCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent given with attachToRoot false supplies layout params for the root but does not
    // receive it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOnBoardingUseCaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOnBoardingUseCaseBinding)bind(component, view, R.layout.layout_on_boarding_use_case);
  }

  @Deprecated
  @NonNull
  public static LayoutOnBoardingUseCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutOnBoardingUseCaseBinding)inflateInternal(inflater, R.layout.layout_on_boarding_use_case, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOnBoardingUseCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOnBoardingUseCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate called with a null parent and attachToRoot false.
    return (LayoutOnBoardingUseCaseBinding)inflateInternal(inflater, R.layout.layout_on_boarding_use_case, null, false, component);
  }
}
