/*
 * Exposes the image view and the two text views of the item_voucher_service layout. It offers two
 * inflate methods and a bind method. Each path ends in a concrete subclass that finds the views
 * and hands them to the constructor, which stores them in final fields.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ItemVoucherServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The zero is the count of observed fields, so nothing is listened to. The three views are
   * stored in the order given.
   */
  public ItemVoucherServiceBinding(Object _bindingComponent, View _root, ImageView imageView, TextView textViewDescription, TextView textViewTitle) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ItemVoucherServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_voucher_service with the default binding component. root supplies layout
    // params, and the view is attached to root only if attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_voucher_service, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoucherServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view hierarchy; no parent is used for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_voucher_service, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVoucherServiceBinding bind(@NonNull View view) {
    // The view must be the root of an item_voucher_service layout; the result is cast down from
    // ViewDataBinding.
    return (ItemVoucherServiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_voucher_service);
  }
}
