/*
 * Gives typed access to the next button, arrow image, on-boarding LinearLayout and title text of
 * layout_on_boarding_qr_code. The factories either inflate the layout or bind a view already
 * inflated from it. The component-free overloads read DataBindingUtil's default component and pass
 * it to the @Deprecated ones. Those call ViewDataBinding's bind or inflateInternal with this
 * layout's id and cast the result.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class LayoutOnBoardingQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutOnBoarding;

  @NonNull
  public final TextView tvTitle;

  public LayoutOnBoardingQrCodeBinding(Object _bindingComponent, View _root,
      Button btnNext, ImageView ivArrow, LinearLayout layoutOnBoarding,
      TextView tvTitle) {
    // With 0 observable local fields registered, the fields below are plain view references, each
    // filled once here.
    super(_bindingComponent, _root, 0);
    this.btnNext = btnNext;
    this.ivArrow = ivArrow;
    this.layoutOnBoarding = layoutOnBoarding;
    this.tvTitle = tvTitle;
  }

  public static LayoutOnBoardingQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOnBoardingQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOnBoardingQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view already inflated from this layout, keyed by its layout id,
    // instead of inflating anew.
    return (LayoutOnBoardingQrCodeBinding)bind(component, view, R.layout.layout_on_boarding_qr_code);
  }

  @Deprecated
  @NonNull
  public static LayoutOnBoardingQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutOnBoardingQrCodeBinding)inflateInternal(inflater, R.layout.layout_on_boarding_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOnBoardingQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOnBoardingQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root is returned unattached and without parent layout params.
    return (LayoutOnBoardingQrCodeBinding)inflateInternal(inflater, R.layout.layout_on_boarding_qr_code, null, false, component);
  }
}
