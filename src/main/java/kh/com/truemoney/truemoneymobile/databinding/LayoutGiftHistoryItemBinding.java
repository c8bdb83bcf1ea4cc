/*
 * Exposes the six views of one gift history row, three images and three text views, as final
 * fields. Its static methods inflate layout_gift_history_item or bind an existing root through the
 * default binding component.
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

/**
 * The row declares no variables, so callers fill the views directly through these fields.
 */
public abstract class LayoutGiftHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowForwardGiftHistoryItem;

  @NonNull
  public final ImageView imgFundInOut;

  @NonNull
  public final ImageView imgItemGiftHistory;

  @NonNull
  public final TextView tvGiftHistoryItemAmount;

  @NonNull
  public final TextView tvGiftHistoryItemSubtitle;

  @NonNull
  public final TextView tvGiftHistoryItemTitle;

  public LayoutGiftHistoryItemBinding(Object _bindingComponent, View _root, ImageView arrowForwardGiftHistoryItem, ImageView imgFundInOut, ImageView imgItemGiftHistory, TextView tvGiftHistoryItemAmount, TextView tvGiftHistoryItemSubtitle, TextView tvGiftHistoryItemTitle) {
    // Passes 0 local fields, because nothing observable is tracked.
    super(_bindingComponent, _root, 0);
    this.arrowForwardGiftHistoryItem = arrowForwardGiftHistoryItem;
    this.imgFundInOut = imgFundInOut;
    this.imgItemGiftHistory = imgItemGiftHistory;
    this.tvGiftHistoryItemAmount = tvGiftHistoryItemAmount;
    this.tvGiftHistoryItemSubtitle = tvGiftHistoryItemSubtitle;
    this.tvGiftHistoryItemTitle = tvGiftHistoryItemTitle;
  }

  @NonNull
  public static LayoutGiftHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal infers its return type from the method's result type, so no cast is needed
    // here, unlike in bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_gift_history_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGiftHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores layout_ parameters on the row's root. Use the
    // three-argument form with the list as root and false to keep them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_gift_history_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutGiftHistoryItemBinding bind(@NonNull View view) {
    return (LayoutGiftHistoryItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_gift_history_item);
  }
}
