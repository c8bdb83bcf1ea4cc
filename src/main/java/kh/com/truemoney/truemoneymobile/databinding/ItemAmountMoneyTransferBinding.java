/*
 * Gives typed access to the TMView and the number TextView inside item_amount_money_transfer,
 * whose root is a RelativeLayout. inflate creates the view tree and, only when asked, adds it to a
 * parent. It then calls bind, which checks the two required ids in a fixed order before building
 * the instance. If a required view is absent, bind throws, so a binding is never created with a
 * null field.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.TMView;

public final class ItemAmountMoneyTransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TMView tmView;

  @NonNull
  public final TextView tvNumber;

  private ItemAmountMoneyTransferBinding(@NonNull RelativeLayout rootView, @NonNull TMView tmView,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tmView = tmView;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmountMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmountMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that addView below does the attaching. A caller passing
    // attachToParent true must also supply a non-null parent.
    View root = inflater.inflate(R.layout.item_amount_money_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmountMoneyTransferBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, skipping the
    // constructor call.
    missingId: {
      id = R.id.tm_view;
      // The tm_view lookup runs first. When both views are absent, the message names tm_view
      // rather than tv_number.
      TMView tmView = ViewBindings.findChildViewById(rootView, id);
      if (tmView == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException, even when
      // both child views are found.
      return new ItemAmountMoneyTransferBinding((RelativeLayout) rootView, tmView, tvNumber);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
