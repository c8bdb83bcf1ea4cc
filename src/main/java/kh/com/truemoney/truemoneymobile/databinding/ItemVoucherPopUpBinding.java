/*
 * Holds the single VoucherView of the item_voucher_pop_up layout and offers the usual ways to get
 * it. A caller can inflate a fresh layout, with or without a parent, or bind to a root view
 * already inflated from that layout.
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
import kh.com.truemoney.truemoneymobile.restructure.voucher.customView.VoucherView;

public abstract class ItemVoucherPopUpBinding extends ViewDataBinding {
  @NonNull
  public final VoucherView viewVoucher;

  /**
   * The zero means no observable fields are tracked; the only state kept is the voucher view.
   */
  public ItemVoucherPopUpBinding(Object _bindingComponent, View _root, VoucherView viewVoucher) {
    super(_bindingComponent, _root, 0);
    this.viewVoucher = viewVoucher;
  }

  @NonNull
  public static ItemVoucherPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The new view is added to root only when attachToRoot is true; root is otherwise used just
    // for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_voucher_pop_up, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoucherPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_voucher_pop_up, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVoucherPopUpBinding bind(@NonNull View view) {
    // The view passed in must be the root of item_voucher_pop_up for the lookup to yield this
    // binding type.
    return (ItemVoucherPopUpBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_voucher_pop_up);
  }
}
