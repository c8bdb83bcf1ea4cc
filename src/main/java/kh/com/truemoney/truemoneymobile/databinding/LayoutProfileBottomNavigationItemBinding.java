/*
 * Binding for the profile bottom navigation item layout, which exposes no named views. The class
 * only provides the root binding, created through the library's default component either by
 * inflate from the layout or by bind from a view already inflated from it.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class LayoutProfileBottomNavigationItemBinding extends ViewDataBinding {
  public LayoutProfileBottomNavigationItemBinding(Object _bindingComponent, View _root) {
    // The 0 means there are no observable fields to watch.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static LayoutProfileBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_bottom_navigation_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProfileBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied, so the caller adds the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_bottom_navigation_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutProfileBottomNavigationItemBinding bind(@NonNull View view) {
    return (LayoutProfileBottomNavigationItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_profile_bottom_navigation_item);
  }
}
