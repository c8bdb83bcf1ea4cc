/*
 * Gives typed access to a layout with a next button, an arrow image and a title text, held in
 * public final fields. The static inflate overloads inflate that layout resource, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component argument fetch the
 * default component from DataBindingUtil and delegate to the deprecated overloads that take one. A
 * concrete subclass finds the view instances and hands them in through the constructor.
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

public abstract class LayoutOnBoardingUseCaseVanndaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  public LayoutOnBoardingUseCaseVanndaBinding(Object _bindingComponent, View _root,
      Button btnNext, ImageView ivArrow, TextView tvTitle) {
    // The 0 is the number of observable fields this binding listens to; it tracks none.
    super(_bindingComponent, _root, 0);
    this.btnNext = btnNext;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutOnBoardingUseCaseVanndaBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root's layout parameters are not resolved against a container and
    // the result is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOnBoardingUseCaseVanndaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The resource id fixes which layout is inflated, and the cast relies on that layout producing
    // this binding type.
    return (LayoutOnBoardingUseCaseVanndaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_on_boarding_use_case_vannda, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutOnBoardingUseCaseVanndaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOnBoardingUseCaseVanndaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated views are added to root; otherwise
    // root only supplies layout parameters.
    return (LayoutOnBoardingUseCaseVanndaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_on_boarding_use_case_vannda, root, attachToRoot, bindingComponent);
  }

  public static LayoutOnBoardingUseCaseVanndaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOnBoardingUseCaseVanndaBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects view to be the root of this same layout; the returned binding is cast to this type.
    return (LayoutOnBoardingUseCaseVanndaBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_on_boarding_use_case_vannda);
  }
}
