/*
 * Declares the typed view holder for the transaction receipt layout as an abstract
 * ViewDataBinding, with one final field for each child view that has an id. These children are the
 * top alert, the receipt view, and the save, favorite and share action groups with their icons and
 * labels. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_transaction_receipt, using
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
 * FragmentTransactionReceiptBindingImpl extends it, supplying the views and the rebind cycle.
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

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.TopBlockInformationView;
import kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory.TransactionReceiptView;

public abstract class FragmentTransactionReceiptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewAddFavorite;

  @NonNull
  public final ImageView imageViewSaveReceipt;

  @NonNull
  public final ImageView imageViewShareReceipt;

  @NonNull
  public final ConstraintLayout layoutAction;

  @NonNull
  public final ConstraintLayout layoutAddFavorite;

  @NonNull
  public final TransactionReceiptView layoutReceipt;

  @NonNull
  public final ConstraintLayout layoutSaveReceipt;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final TopBlockInformationView layoutTopAlert;

  @NonNull
  public final TextView textViewAddFavorite;

  @NonNull
  public final TextView textViewSaveReceipt;

  @NonNull
  public final TextView textViewShareReceipt;

  /**
   * Stores each view exactly as the subclass passes it, without checking it. The views arrive
   * already resolved from the inflated layout.
   */
  public FragmentTransactionReceiptBinding(Object _bindingComponent, View _root,
      ImageView imageViewAddFavorite, ImageView imageViewSaveReceipt,
      ImageView imageViewShareReceipt, ConstraintLayout layoutAction,
      ConstraintLayout layoutAddFavorite, TransactionReceiptView layoutReceipt,
      ConstraintLayout layoutSaveReceipt, ConstraintLayout layoutShare,
      TopBlockInformationView layoutTopAlert, TextView textViewAddFavorite,
      TextView textViewSaveReceipt, TextView textViewShareReceipt) {
    // The 0 is the number of observable local fields this binding tracks, so no field-change
    // listeners are set up.
    super(_bindingComponent, _root, 0);
    this.imageViewAddFavorite = imageViewAddFavorite;
    this.imageViewSaveReceipt = imageViewSaveReceipt;
    this.imageViewShareReceipt = imageViewShareReceipt;
    this.layoutAction = layoutAction;
    this.layoutAddFavorite = layoutAddFavorite;
    this.layoutReceipt = layoutReceipt;
    this.layoutSaveReceipt = layoutSaveReceipt;
    this.layoutShare = layoutShare;
    this.layoutTopAlert = layoutTopAlert;
    this.textViewAddFavorite = textViewAddFavorite;
    this.textViewSaveReceipt = textViewSaveReceipt;
    this.textViewShareReceipt = textViewShareReceipt;
  }

  /**
   * Uses the default binding component and forwards parent and attach choice unchanged to the
   * four-argument overload.
   */
  @NonNull
  public static FragmentTransactionReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransactionReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTransactionReceiptBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from the receipt layout, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take an explicit component are marked Deprecated. inflateInternal
    // inflates the receipt layout and returns the binding the data binding library creates for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_receipt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentTransactionReceiptBinding>inflateInternal(inflater, R.layout.fragment_transaction_receipt, null, false, component);
  }

  @Deprecated
  public static FragmentTransactionReceiptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for the view, and the cast
    // narrows the result to this type.
    return (FragmentTransactionReceiptBinding)ViewDataBinding.bind(component, view, R.layout.fragment_transaction_receipt);
  }
}
