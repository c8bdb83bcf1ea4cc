/*
 * Exposes the title TextView and RecyclerView of bottom_sheet_voucher_service and provides
 * factories for obtaining the binding. inflate creates a new tree through
 * ViewDataBinding.inflateInternal, and bind wraps one that already exists. The component-less
 * overloads pass DataBindingUtil.getDefaultComponent() into the deprecated overloads, which are
 * the only ones that name the layout id.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.truemoney.truemoneymobile.R;

public abstract class BottomSheetVoucherServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewTitle;

  public BottomSheetVoucherServiceBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, TextView textViewTitle) {
    // The 0 means no local observable fields are tracked for this binding.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static BottomSheetVoucherServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching requires a non-null root, because the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetVoucherServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result's type depends on bottom_sheet_voucher_service mapping to this binding class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_voucher_service, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetVoucherServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params, which the caller must add to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetVoucherServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_voucher_service, null, false, component);
  }

  public static BottomSheetVoucherServiceBinding bind(@NonNull View view) {
    // Takes a view already inflated from bottom_sheet_voucher_service and returns its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetVoucherServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's generic binding to this type, relying on the layout id
    // passed.
    return (BottomSheetVoucherServiceBinding)bind(component, view, R.layout.bottom_sheet_voucher_service);
  }
}
