/*
 * Declares the binding for item_transaction, with two images (info and profile) and five text
 * views for account, amount, date, note and type. The constructor stores each view in a final
 * field. The static inflate overloads build the layout and its binding from
 * R.layout.item_transaction, and bind wraps a view that is already inflated.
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

public abstract class ItemTransactionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewInfo;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final TextView textViewAccount;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewNote;

  @NonNull
  public final TextView textViewType;

  public ItemTransactionBinding(Object _bindingComponent, View _root, ImageView imageViewInfo, ImageView imageViewProfile, TextView textViewAccount, TextView textViewAmount, TextView textViewDate, TextView textViewNote, TextView textViewType) {
    // 0 observable local fields: the binding only holds view references.
    super(_bindingComponent, _root, 0);
    this.imageViewInfo = imageViewInfo;
    this.imageViewProfile = imageViewProfile;
    this.textViewAccount = textViewAccount;
    this.textViewAmount = textViewAmount;
    this.textViewDate = textViewDate;
    this.textViewNote = textViewNote;
    this.textViewType = textViewType;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving a parent with attachToRoot false lets the root take its layout parameters from that
    // parent without being added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_transaction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_transaction, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTransactionBinding bind(@NonNull View view) {
    // The layout id lets the binder pick the binding class for this view. The result is cast to
    // ItemTransactionBinding.
    return (ItemTransactionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_transaction);
  }
}
