/*
 * Binds the card management layout, whose LinearLayout root holds two children found by id,
 * delete_card and set_daily_spending_limit. inflate creates the tree and calls bind, which looks
 * both up in that order and throws a NullPointerException naming the first one missing, so a
 * returned binding always has both fields set.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityManageCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteCard;

  @NonNull
  public final LinearLayout setDailySpendingLimit;

  private ActivityManageCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteCard, @NonNull LinearLayout setDailySpendingLimit) {
    this.rootView = rootView;
    this.deleteCard = deleteCard;
    this.setDailySpendingLimit = setDailySpendingLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root; attaching, when
    // requested, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_manage_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If delete_card is missing, id still holds R.id.delete_card when the block is left and the
    // message names it; set_daily_spending_limit is only checked after delete_card is found.
    missingId: {
      id = R.id.delete_card;
      LinearLayout deleteCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteCard == null) {
        break missingId;
      }

      id = R.id.set_daily_spending_limit;
      LinearLayout setDailySpendingLimit = ViewBindings.findChildViewById(rootView, id);
      if (setDailySpendingLimit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups pass, so a missing id is
      // reported ahead of a wrong root type.
      return new ActivityManageCardBinding((LinearLayout) rootView, deleteCard,
          setDailySpendingLimit);
    }
    // Turns the numeric id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
