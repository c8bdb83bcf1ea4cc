/*
 * Wraps the transfer_partner_placeholder_list_items layout and keeps only its LinearLayout root,
 * since no children are bound. inflate creates the view and hands it to bind, which rejects a null
 * root and casts any other root to LinearLayout.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kh.com.truemoney.truemoneymobile.R;

public final class TransferPartnerPlaceholderListItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TransferPartnerPlaceholderListItemsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferPartnerPlaceholderListItemsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferPartnerPlaceholderListItemsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.transfer_partner_placeholder_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferPartnerPlaceholderListItemsBinding bind(@NonNull View rootView) {
    // With nothing to look up, the only check is for a null root, reported with the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root throws ClassCastException here.
    return new TransferPartnerPlaceholderListItemsBinding((LinearLayout) rootView);
  }
}
