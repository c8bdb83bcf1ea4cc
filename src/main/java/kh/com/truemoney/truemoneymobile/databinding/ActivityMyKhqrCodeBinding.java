/*
 * Exposes typed references to the views of the KHQR code screen layout, plus a nested binding for
 * an included sub-layout, so callers reach widgets and the included layout's views without id
 * lookups. The static inflate and bind overloads choose a data binding component, defaulting to
 * DataBindingUtil's, and pass the work to ViewDataBinding, which builds the concrete subclass that
 * supplies every field. This binding tracks one local field, the included binding, so a change
 * reported inside it can trigger a rebind of this one.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

public abstract class ActivityMyKhqrCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RelativeLayout btnConfirmContainer;

  @NonNull
  public final TextView btnSetAmount;

  @NonNull
  public final TextView btnSwitchCurrency;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CardView cardViewBanner;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelInfo;

  @NonNull
  public final ConstraintLayout layoutBanner;

  /**
   * Holds a nested binding object rather than a view. Its own fields give access to the included
   * layout's views, and the subclass passes invalidation, pending checks and the lifecycle owner
   * on to it.
   */
  @NonNull
  public final LayoutKhqrBinding layoutKhqr;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final TextView textViewBanner;

  @NonNull
  public final TrueToolBar toolbar;

  @NonNull
  public final View viewShimmerMessage1;

  @NonNull
  public final View viewShimmerMessage2;

  @NonNull
  public final View viewShimmerTitle;

  /**
   * Parameters follow the order the fields are declared in and are stored unchanged. The subclass
   * supplies them from the mapped view array.
   */
  public ActivityMyKhqrCodeBinding(Object _bindingComponent, View _root,
      Button btnConfirm, RelativeLayout btnConfirmContainer, TextView btnSetAmount,
      TextView btnSwitchCurrency, LinearLayout buttonContainer, CardView cardViewBanner,
      ImageView imageView, TextView labelInfo, ConstraintLayout layoutBanner,
      LayoutKhqrBinding layoutKhqr, ConstraintLayout layoutMain, ShimmerFrameLayout layoutShimmer,
      TextView textViewBanner, TrueToolBar toolbar, View viewShimmerMessage1,
      View viewShimmerMessage2, View viewShimmerTitle) {
    // One local field is observed: slot 0 is the included layoutKhqr binding, which the subclass's
    // onFieldChange handles as case 0.
    super(_bindingComponent, _root, 1);
    this.btnConfirm = btnConfirm;
    this.btnConfirmContainer = btnConfirmContainer;
    this.btnSetAmount = btnSetAmount;
    this.btnSwitchCurrency = btnSwitchCurrency;
    this.buttonContainer = buttonContainer;
    this.cardViewBanner = cardViewBanner;
    this.imageView = imageView;
    this.labelInfo = labelInfo;
    this.layoutBanner = layoutBanner;
    this.layoutKhqr = layoutKhqr;
    this.layoutMain = layoutMain;
    this.layoutShimmer = layoutShimmer;
    this.textViewBanner = textViewBanner;
    this.toolbar = toolbar;
    this.viewShimmerMessage1 = viewShimmerMessage1;
    this.viewShimmerMessage2 = viewShimmerMessage2;
    this.viewShimmerTitle = viewShimmerTitle;
  }

  @NonNull
  public static ActivityMyKhqrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless the app set one through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyKhqrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<ActivityMyKhqrCodeBinding>inflateInternal(inflater, R.layout.activity_my_khqr_code, null, false, component);
  }

  @NonNull
  public static ActivityMyKhqrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyKhqrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the view is also
    // added to it.
    return ViewDataBinding.<ActivityMyKhqrCodeBinding>inflateInternal(inflater, R.layout.activity_my_khqr_code, root, attachToRoot, component);
  }

  public static ActivityMyKhqrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyKhqrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of the base bind. The layout id selects which binding class is built for
    // the view.
    return (ActivityMyKhqrCodeBinding)bind(component, view, R.layout.activity_my_khqr_code);
  }
}
