/*
 * Declares the data-binding type for activity_recent_advance, whose fields expose two included
 * layout bindings and the paid/unpaid tab views with their ViewPager2. The inflate and bind
 * overloads route through ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the object
 * those library calls create is cast to this type. When no component is given, DataBindingUtil's
 * default component is used. The concrete subclass supplies the view lookup and change tracking.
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
import androidx.viewpager2.widget.ViewPager2;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ActivityRecentAdvanceBinding extends ViewDataBinding {
  /**
   * Binding of the included internet-connection layout rather than a plain view, so its own fields
   * are reached through it.
   */
  @NonNull
  public final LayoutInternetConnectionBinding layoutInternetConnection;

  @NonNull
  public final TrueActionBarBinding recentAdvanceToolBar;

  @NonNull
  public final LinearLayout tabBarRecentAdvance;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvUnpaid;

  @NonNull
  public final ViewPager2 viewPagerRecentAdvance;

  public ActivityRecentAdvanceBinding(Object _bindingComponent, View _root,
      LayoutInternetConnectionBinding layoutInternetConnection,
      TrueActionBarBinding recentAdvanceToolBar, LinearLayout tabBarRecentAdvance,
      TextView tvPaid, TextView tvUnpaid, ViewPager2 viewPagerRecentAdvance) {
    // The 2 is the count of observed local fields; it matches localFieldIds 0 and 1, which the
    // subclass's onFieldChange maps to the two included bindings.
    super(_bindingComponent, _root, 2);
    this.layoutInternetConnection = layoutInternetConnection;
    this.recentAdvanceToolBar = recentAdvanceToolBar;
    this.tabBarRecentAdvance = tabBarRecentAdvance;
    this.tvPaid = tvPaid;
    this.tvUnpaid = tvUnpaid;
    this.viewPagerRecentAdvance = viewPagerRecentAdvance;
  }

  @NonNull
  public static ActivityRecentAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the no-parent inflate overload, so the tree is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecentAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and produces the binding for it; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityRecentAdvanceBinding>inflateInternal(inflater, R.layout.activity_recent_advance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecentAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecentAdvanceBinding>inflateInternal(inflater, R.layout.activity_recent_advance, null, false, component);
  }

  public static ActivityRecentAdvanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecentAdvanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding type registered for
    // activity_recent_advance for this view.
    return (ActivityRecentAdvanceBinding)ViewDataBinding.bind(component, view, R.layout.activity_recent_advance);
  }
}
