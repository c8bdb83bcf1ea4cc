/*
 * Abstract data binding that exposes an ImageView and a TextView from the item_partner_bank
 * layout. The three factory methods not marked deprecated pass the default component to their
 * deprecated counterparts. Those counterparts do the inflating or binding through ViewDataBinding
 * against this layout and cast the result to this type.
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

public abstract class ItemPartnerBankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  public ItemPartnerBankBinding(Object _bindingComponent, View _root,
      ImageView icon, TextView label) {
    // The 0 is the number of observable fields this binding tracks, so no change listeners are set
    // up. This matches onFieldChange() always returning false in ItemPartnerBankBindingImpl.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public static ItemPartnerBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPartnerBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPartnerBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPartnerBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only when the binding built for this layout extends this class, as
    // ItemPartnerBankBindingImpl does.
    return (ItemPartnerBankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_partner_bank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPartnerBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return (ItemPartnerBankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_partner_bank, null, false, component);
  }

  @Deprecated
  public static ItemPartnerBankBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree that is already inflated. The view passed in must be the root of
    // item_partner_bank.
    return (ItemPartnerBankBinding) ViewDataBinding.bind(component, view, R.layout.item_partner_bank);
  }
}
