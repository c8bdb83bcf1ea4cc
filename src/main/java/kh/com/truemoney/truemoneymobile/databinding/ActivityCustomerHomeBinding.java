/*
 * Declares the typed view fields of the customer home layout on top of the data-binding base
 * class; the concrete subclass wires these fields up. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads cast whatever
 * ViewDataBinding.bind returns for that id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent, so most callers never handle a component. The layout shows
 * a frame for content, a bottom navigation bar, a QR button and two relative-layout blocks that
 * each hold a TextView.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kh.com.truemoney.truemoneymobile.R;

/**
 * Abstract so that instances come only from the inflate and bind factories, which build the
 * concrete subclass.
 */
public abstract class ActivityCustomerHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RelativeLayout errorInter;

  @NonNull
  public final RelativeLayout errorInterh;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final ImageButton qrCode;

  @NonNull
  public final TextView txvInte;

  @NonNull
  public final TextView txvInth;

  /**
   * Passes 0 as the base class's count of observed local fields, since this layout tracks no
   * observable values.
   */
  public ActivityCustomerHomeBinding(Object _bindingComponent, View _root,
      FrameLayout content, RelativeLayout errorInter, RelativeLayout errorInterh,
      BottomNavigationView navigation, ImageButton qrCode, TextView txvInte, TextView txvInth) {
    super(_bindingComponent, _root, 0);
    this.content = content;
    this.errorInter = errorInter;
    this.errorInterh = errorInterh;
    this.navigation = navigation;
    this.qrCode = qrCode;
    this.txvInte = txvInte;
    this.txvInth = txvInth;
  }

  @NonNull
  public static ActivityCustomerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding class from the layout id, so the result is always
    // typed to this layout.
    return ViewDataBinding.<ActivityCustomerHomeBinding>inflateInternal(inflater, R.layout.activity_customer_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerHomeBinding>inflateInternal(inflater, R.layout.activity_customer_home, null, false, component);
  }

  public static ActivityCustomerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_customer_home; a view from another
    // layout does not yield this type.
    return (ActivityCustomerHomeBinding)ViewDataBinding.bind(component, view, R.layout.activity_customer_home);
  }
}
