/*
 * Holds typed references to the money drop tour layout's views: one button, four images, one text
 * view and the binding of the included action bar. Its static factories either inflate
 * R.layout.activity_money_drop_tour or attach to a view already inflated from it. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() to their deprecated twins, so
 * every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete
 * subclass fills the fields through the protected-style constructor.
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

public abstract class ActivityMoneyDropTourBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateMoneyDropLink;

  @NonNull
  public final ImageView icDollarMoneyDropTour;

  @NonNull
  public final ImageView icPersonTransferMoneyDropTour;

  @NonNull
  public final ImageView icRepeatMoneyDropTour;

  @NonNull
  public final ImageView imgBannerMoneyDropTour;

  /**
   * The toolbar is a nested binding for an included layout, not a plain view, so its own views are
   * reached through this object and it is rebound together with the parent.
   */
  @NonNull
  public final TrueActionBarBinding moneyDropTourToolBar;

  @NonNull
  public final TextView tvTransferUpTo;

  public ActivityMoneyDropTourBinding(Object _bindingComponent, View _root,
      Button btnCreateMoneyDropLink, ImageView icDollarMoneyDropTour,
      ImageView icPersonTransferMoneyDropTour, ImageView icRepeatMoneyDropTour,
      ImageView imgBannerMoneyDropTour, TrueActionBarBinding moneyDropTourToolBar,
      TextView tvTransferUpTo) {
    // The 1 is the count of local observable fields this binding tracks; the implementation uses
    // that one slot, local field 0, for the included toolbar binding.
    super(_bindingComponent, _root, 1);
    this.btnCreateMoneyDropLink = btnCreateMoneyDropLink;
    this.icDollarMoneyDropTour = icDollarMoneyDropTour;
    this.icPersonTransferMoneyDropTour = icPersonTransferMoneyDropTour;
    this.icRepeatMoneyDropTour = icRepeatMoneyDropTour;
    this.imgBannerMoneyDropTour = imgBannerMoneyDropTour;
    this.moneyDropTourToolBar = moneyDropTourToolBar;
    this.tvTransferUpTo = tvTransferUpTo;
  }

  @NonNull
  public static ActivityMoneyDropTourBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoneyDropTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params apply and the caller must
    // add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityMoneyDropTourBinding>inflateInternal(inflater, R.layout.activity_money_drop_tour, null, false, component);
  }

  @NonNull
  public static ActivityMoneyDropTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the parent-aware overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoneyDropTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root during this call.
    return ViewDataBinding.<ActivityMoneyDropTourBinding>inflateInternal(inflater, R.layout.activity_money_drop_tour, root, attachToRoot, component);
  }

  public static ActivityMoneyDropTourBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoneyDropTourBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class registered for the given layout id, so the cast
    // holds only when the view really came from activity_money_drop_tour.
    return (ActivityMoneyDropTourBinding)ViewDataBinding.bind(component, view, R.layout.activity_money_drop_tour);
  }
}
