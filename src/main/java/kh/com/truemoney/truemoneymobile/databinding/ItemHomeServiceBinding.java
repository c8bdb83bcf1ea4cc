/*
 * Offers typed references to the four views of the item_home_service layout: the service image,
 * the item container, the badge and the name text. The static inflate and bind methods create the
 * binding or attach it to an existing view through ViewDataBinding. Each overload without a
 * component looks up the default component and passes control to its sibling that takes one. Only
 * those siblings supply the layout id. No observable fields are tracked.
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

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

@SuppressWarnings("unchecked")
public abstract class ItemHomeServiceBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivService;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvServiceName;

  /**
   * The views arrive already located, ordered alphabetically by field name, which differs from
   * their id order in the layout.
   */
  public ItemHomeServiceBinding(Object _bindingComponent, View _root, CircleImageView ivService,
      LinearLayout layoutItem, TextView tvBadge, TextView tvServiceName) {
    // 0 observable local fields, so no listener slots are allocated.
    super(_bindingComponent, _root, 0);
    this.ivService = ivService;
    this.layoutItem = layoutItem;
    this.tvBadge = tvBadge;
    this.tvServiceName = tvServiceName;
  }

  @NonNull
  public static ItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only to compute layout parameters, and the caller
    // must add the returned root itself.
    return ViewDataBinding.<ItemHomeServiceBinding>inflateInternal(inflater, R.layout.item_home_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned view has no container layout parameters yet.
    return ViewDataBinding.<ItemHomeServiceBinding>inflateInternal(inflater, R.layout.item_home_service, null, false, component);
  }

  public static ItemHomeServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches the view against item_home_service; the cast assumes the view really
    // came from that layout.
    return (ItemHomeServiceBinding)bind(component, view, R.layout.item_home_service);
  }
}
