/*
 * Exposes the icon, title, subtitle and divider of one confirm-payment row as final fields. Its
 * static methods inflate layout_item_confirm_payment or bind an existing root through the default
 * binding component.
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

public abstract class LayoutItemConfirmPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Typed as a plain View, so only general View calls such as visibility changes apply without a
   * cast.
   */
  @NonNull
  public final View viewDivider;

  public LayoutItemConfirmPaymentBinding(Object _bindingComponent, View _root, ImageView imageView, TextView textViewSubTitle, TextView textViewTitle, View viewDivider) {
    // Passes 0 local fields, because the row tracks no observable data and callers fill the views.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static LayoutItemConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_confirm_payment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row root's layout_ parameters are not resolved; for list rows, pass
    // the parent with attachToRoot false instead.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_confirm_payment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemConfirmPaymentBinding bind(@NonNull View view) {
    return (LayoutItemConfirmPaymentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_confirm_payment);
  }
}
