/*
 * Declares the typed view fields of the newer customer home layout: a content frame, bottom
 * navigation, a QR button and an InternetConnectivityView. Both inflate paths end in
 * ViewDataBinding.inflateInternal with activity_customer_home_new, and both bind paths cast what
 * ViewDataBinding.bind returns for that id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent. The concrete subclass does the view lookup and fills in
 * these fields.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.InternetConnectivityView;

/**
 * Abstract; callers obtain the concrete subclass through the static inflate and bind methods.
 */
public abstract class ActivityCustomerHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final ImageButton qrCode;

  @NonNull
  public final InternetConnectivityView viewInternetConnectivityState;

  /**
   * The 0 tells the base class there are no observable local fields for it to track.
   */
  public ActivityCustomerHomeNewBinding(Object _bindingComponent, View _root,
      FrameLayout content, BottomNavigationView navigation, ImageButton qrCode,
      InternetConnectivityView viewInternetConnectivityState) {
    super(_bindingComponent, _root, 0);
    this.content = content;
    this.navigation = navigation;
    this.qrCode = qrCode;
    this.viewInternetConnectivityState = viewInternetConnectivityState;
  }

  @NonNull
  public static ActivityCustomerHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which uses a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomerHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards attachToRoot unchanged; if it is true, root must be the container the view joins.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and lookup of the concrete binding both happen inside inflateInternal, keyed by
    // this layout id.
    return ViewDataBinding.<ActivityCustomerHomeNewBinding>inflateInternal(inflater, R.layout.activity_customer_home_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerHomeNewBinding>inflateInternal(inflater, R.layout.activity_customer_home_new, null, false, component);
  }

  public static ActivityCustomerHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns this type only for a view from activity_customer_home_new; otherwise the cast fails.
    return (ActivityCustomerHomeNewBinding)ViewDataBinding.bind(component, view, R.layout.activity_customer_home_new);
  }
}
