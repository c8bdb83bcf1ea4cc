/*
 * Gives typed access to the wallet on-boarding layout: a next button, an arrow image, a logo
 * image, a subtitle and a title, held in public final fields. Static inflate overloads build the
 * layout from its resource id, and the bind overloads wrap an already inflated root view. The
 * overloads without a component argument look up DataBindingUtil's default component and forward
 * to the deprecated overloads that take one. A concrete subclass supplies the five views to the
 * constructor.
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

public abstract class LayoutOnBoardingWalletBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView tmLogo;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public LayoutOnBoardingWalletBinding(Object _bindingComponent, View _root, Button btnNext,
      ImageView ivArrow, ImageView tmLogo, TextView tvSubTitle, TextView tvTitle) {
    // The third argument is the count of observable fields; it is 0, so no field changes are
    // watched.
    super(_bindingComponent, _root, 0);
    this.btnNext = btnNext;
    this.ivArrow = ivArrow;
    this.tmLogo = tmLogo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutOnBoardingWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOnBoardingWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout resource id decides which hierarchy is built; the cast depends on that layout
    // producing this binding class.
    return (LayoutOnBoardingWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_on_boarding_wallet, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutOnBoardingWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOnBoardingWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When root is non-null and attachToRoot is true, the new views are added to root; with
    // attachToRoot false, root only shapes the layout parameters.
    return (LayoutOnBoardingWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_on_boarding_wallet, root, attachToRoot, bindingComponent);
  }

  public static LayoutOnBoardingWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOnBoardingWalletBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view passed in should be the root of the wallet layout; the returned binding is cast to
    // this type.
    return (LayoutOnBoardingWalletBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_on_boarding_wallet);
  }
}
