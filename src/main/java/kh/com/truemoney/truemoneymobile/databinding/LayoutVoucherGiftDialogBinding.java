/*
 * Gives typed handles to the seven named views of the voucher gift dialog layout, and the entry
 * points that create them. Callers either inflate the layout through an inflate overload or wrap
 * an already inflated view with bind. Both routes go through the data binding library, which
 * builds the concrete subclass that fills these fields. The overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the overloads that take one, so each
 * creation path ends in a single call into the library.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;

public abstract class LayoutVoucherGiftDialogBinding extends ViewDataBinding {

  @NonNull
  public final TrueButton buttonLearnMore;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewGiftBox;

  @NonNull
  public final ImageView imageViewTitle;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final RecyclerView recyclerViewVoucher;

  @NonNull
  public final TextView textViewSubtitle;

  public LayoutVoucherGiftDialogBinding(Object _bindingComponent, View _root,
      TrueButton buttonLearnMore, ImageView imageViewClose, ImageView imageViewGiftBox,
      ImageView imageViewTitle, ConstraintLayout layoutMain, RecyclerView recyclerViewVoucher,
      TextView textViewSubtitle) {
    // The zero is the number of observable fields this binding listens to, so field changes never
    // start a rebind here.
    super(_bindingComponent, _root, 0);
    this.buttonLearnMore = buttonLearnMore;
    this.imageViewClose = imageViewClose;
    this.imageViewGiftBox = imageViewGiftBox;
    this.imageViewTitle = imageViewTitle;
    this.layoutMain = layoutMain;
    this.recyclerViewVoucher = recyclerViewVoucher;
    this.textViewSubtitle = textViewSubtitle;
  }

  @NonNull
  public static LayoutVoucherGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVoucherGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a binding whose root is in no hierarchy yet;
    // the caller must add getRoot() itself.
    return (LayoutVoucherGiftDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_voucher_gift_dialog, null, false, component);
  }

  @NonNull
  public static LayoutVoucherGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVoucherGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters; attachToRoot decides whether the inflated view
    // is also added to it.
    return (LayoutVoucherGiftDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_voucher_gift_dialog, root, attachToRoot, component);
  }

  public static LayoutVoucherGiftDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVoucherGiftDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (LayoutVoucherGiftDialogBinding) ViewDataBinding.bind(component, view, R.layout.layout_voucher_gift_dialog);
  }
}
