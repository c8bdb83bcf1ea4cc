/*
 * Binds the layout R.layout.activity_upgrade_kyc_screen to five non-null view fields, one of them
 * the nested binding of an included action bar. Static factories either inflate that layout or
 * bind an already inflated view. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes a
 * component. Both routes end in the library's bind or inflateInternal with the same layout id. The
 * class is abstract; ActivitySelroMexScreenBindingImpl supplies the views from its mapped bindings
 * array.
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

public abstract class ActivitySelroMexScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TrueActionBarBinding toolBar;

  public ActivitySelroMexScreenBinding(Object _bindingComponent, View _root,
      Button btnUpgrade, ImageView icon, TextView subTitle, TextView title,
      TrueActionBarBinding toolBar) {
    // The 1 is the number of observable local fields ViewDataBinding tracks; the subclass uses
    // slot 0 of them for toolBar in onFieldChange.
    super(_bindingComponent, _root, 1);
    this.btnUpgrade = btnUpgrade;
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
    this.toolBar = toolBar;
  }

  public static ActivitySelroMexScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelroMexScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelroMexScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind matches the view against this layout id; the cast assumes the binding it
    // returns is of this type.
    return (ActivitySelroMexScreenBinding)bind(component, view, R.layout.activity_upgrade_kyc_screen);
  }

  @Deprecated
  @NonNull
  public static ActivitySelroMexScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on to the library inflate call unchanged.
    return (ActivitySelroMexScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_upgrade_kyc_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelroMexScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelroMexScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root has no parent and gets no LayoutParams from
    // a container.
    return (ActivitySelroMexScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_upgrade_kyc_screen, null, false, component);
  }
}
