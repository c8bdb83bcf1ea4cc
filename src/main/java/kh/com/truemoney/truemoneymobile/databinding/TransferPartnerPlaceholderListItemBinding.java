/*
 * Wraps the transfer-partner placeholder list item layout, which has no bound child views, so the
 * binding holds only its LinearLayout root. inflate creates the view and calls bind, which checks
 * the root for null and casts it.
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

public final class TransferPartnerPlaceholderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TransferPartnerPlaceholderListItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferPartnerPlaceholderListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferPartnerPlaceholderListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. If attachToParent is true and parent is null, the call
    // fails at addView.
    View root = inflater.inflate(R.layout.transfer_partner_placeholder_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferPartnerPlaceholderListItemBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the one case reported here, using the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new TransferPartnerPlaceholderListItemBinding((LinearLayout) rootView);
  }
}
