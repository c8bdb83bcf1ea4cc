/*
 * Gives typed access to the five views with ids in the fragment_voucher_apply_no_ui layout through
 * the data-binding runtime. Each inflate or bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's resource id. The runtime then builds the concrete
 * subclass, looks up the views and passes them to the constructor, which stores them in the public
 * final fields. The overloads without a component argument supply DataBindingUtil's default
 * component before they delegate.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kh.com.truemoney.truemoneymobile.R;

public abstract class FragmentVoucherApplyNoUiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewActionUseVoucher;

  @NonNull
  public final ImageView imageViewApplyVoucher;

  @NonNull
  public final MaterialCardView layoutApplyVoucher;

  @NonNull
  public final ConstraintLayout layoutUseVoucher;

  @NonNull
  public final TextView textViewApplyVoucherSubTitle;

  public FragmentVoucherApplyNoUiBinding(Object _bindingComponent, View _root,
      ImageView imageViewActionUseVoucher, ImageView imageViewApplyVoucher,
      MaterialCardView layoutApplyVoucher, ConstraintLayout layoutUseVoucher,
      TextView textViewApplyVoucherSubTitle) {
    // The 0 tells ViewDataBinding that the layout has no observable local fields, so no change
    // listeners are created for this binding.
    super(_bindingComponent, _root, 0);
    this.imageViewActionUseVoucher = imageViewActionUseVoucher;
    this.imageViewApplyVoucher = imageViewApplyVoucher;
    this.layoutApplyVoucher = layoutApplyVoucher;
    this.layoutUseVoucher = layoutUseVoucher;
    this.textViewApplyVoucherSubTitle = textViewApplyVoucherSubTitle;
  }

  @NonNull
  public static FragmentVoucherApplyNoUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot on unchanged to the overload that takes a component, which
    // hands them to the layout inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVoucherApplyNoUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVoucherApplyNoUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoucherApplyNoUiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating a new one: the runtime looks up the binding
    // class registered for this layout id and builds it over the given view.
    return (FragmentVoucherApplyNoUiBinding)ViewDataBinding.bind(component, view, R.layout.fragment_voucher_apply_no_ui);
  }

  @Deprecated
  @NonNull
  public static FragmentVoucherApplyNoUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoucherApplyNoUiBinding>inflateInternal(inflater, R.layout.fragment_voucher_apply_no_ui, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVoucherApplyNoUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the inflater ignores the root's layout_*
    // attributes until a caller adds the view to a container.
    return ViewDataBinding.<FragmentVoucherApplyNoUiBinding>inflateInternal(inflater, R.layout.fragment_voucher_apply_no_ui, null, false, component);
  }
}
