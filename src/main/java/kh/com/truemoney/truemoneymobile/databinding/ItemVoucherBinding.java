/*
 * Abstract data binding base for the voucher list item, whose only exposed view is a VoucherView.
 * The static inflate() and bind() overloads fill in DataBindingUtil's default component when none
 * is given. They then delegate to ViewDataBinding, which builds the concrete binding for
 * item_voucher. Subclasses pass the VoucherView through the constructor.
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

/**
 * Holds the public view reference. Rebind logic is in ItemVoucherBindingImpl.
 */
public abstract class ItemVoucherBinding extends ViewDataBinding {
  @NonNull
  public final VoucherView viewVoucher;

  public ItemVoucherBinding(Object _bindingComponent, View _root,
      VoucherView viewVoucher) {
    // Zero observable fields are tracked, consistent with onFieldChange() in ItemVoucherBindingImpl returning
    // false.
    super(_bindingComponent, _root, 0);
    // Assigned once. It is non-null whenever the layout contains the viewVoucher id.
    this.viewVoucher = viewVoucher;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates item_voucher and returns its binding. The result is cast to the type
    // the caller expects.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_voucher, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_voucher, null, false, component);
  }

  /**
   * Expects a view that is already the root of item_voucher.
   */
  public static ItemVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast from the library's base type fails if the view was inflated from another layout.
    return (ItemVoucherBinding) ViewDataBinding.bind(component, view, R.layout.item_voucher);
  }
}
