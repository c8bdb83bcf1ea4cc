/*
 * Gives typed access to the child views of the close-account donate layout, whose root is a
 * `LinearLayout`. Both `inflate` overloads inflate the layout and hand the root to `bind`. `bind`
 * looks up each required child by id and passes them all to the private constructor, which only
 * stores them. If any child is missing, `bind` throws instead of returning a partly filled
 * binding, so every public field is non-null once an instance exists.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

/**
 * Holds one final reference per required child view plus the root; nothing changes after
 * construction.
 */
public final class ActivityCloseAccountDonateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agentNear;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView donate;

  @NonNull
  public final ImageView iconError;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgToBank;

  @NonNull
  public final ImageView imgTransferAnother;

  @NonNull
  public final RelativeLayout layoutAgentNearMoney;

  @NonNull
  public final RelativeLayout layoutItemTypeMoney1;

  @NonNull
  public final RelativeLayout layoutToBank;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView more1;

  @NonNull
  public final ImageView moreToBank;

  @NonNull
  public final ImageView moreTransferAnother;

  @NonNull
  public final TextView toBank;

  @NonNull
  public final RelativeLayout transferAnother;

  @NonNull
  public final TextView transferAnotherType;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtBalanceDrawal;

  /**
   * Private, so `bind` is the only way to create an instance, and it calls this only after every
   * lookup succeeds.
   */
  private ActivityCloseAccountDonateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agentNear, @NonNull Button btnContinue, @NonNull TextView donate,
      @NonNull ImageView iconError, @NonNull ImageView img, @NonNull ImageView img1,
      @NonNull ImageView imgToBank, @NonNull ImageView imgTransferAnother,
      @NonNull RelativeLayout layoutAgentNearMoney, @NonNull RelativeLayout layoutItemTypeMoney1,
      @NonNull RelativeLayout layoutToBank, @NonNull ImageView more, @NonNull ImageView more1,
      @NonNull ImageView moreToBank, @NonNull ImageView moreTransferAnother,
      @NonNull TextView toBank, @NonNull RelativeLayout transferAnother,
      @NonNull TextView transferAnotherType, @NonNull TextView txtBalance,
      @NonNull TextView txtBalanceDrawal) {
    this.rootView = rootView;
    this.agentNear = agentNear;
    this.btnContinue = btnContinue;
    this.donate = donate;
    this.iconError = iconError;
    this.img = img;
    this.img1 = img1;
    this.imgToBank = imgToBank;
    this.imgTransferAnother = imgTransferAnother;
    this.layoutAgentNearMoney = layoutAgentNearMoney;
    this.layoutItemTypeMoney1 = layoutItemTypeMoney1;
    this.layoutToBank = layoutToBank;
    this.more = more;
    this.more1 = more1;
    this.moreToBank = moreToBank;
    this.moreTransferAnother = moreTransferAnother;
    this.toBank = toBank;
    this.transferAnother = transferAnother;
    this.transferAnotherType = transferAnotherType;
    this.txtBalance = txtBalance;
    this.txtBalanceDrawal = txtBalanceDrawal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view passed to `bind` or produced by `inflate`.
    return rootView;
  }

  @NonNull
  public static ActivityCloseAccountDonateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseAccountDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root
    // rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_close_account_donate, parent, false);
    if (attachToParent) {
      // Runs only when `attachToParent` is true, and then requires a non-null `parent`.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseAccountDonateBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id held in `id`.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are missing, the error names
      // the first one, e.g. `agent_near` if both it and `donate` are absent.
      id = R.id.agent_near;
      // `findChildViewById` searches below `rootView` and returns null when no match is found;
      // that null is what triggers the break.
      TextView agentNear = ViewBindings.findChildViewById(rootView, id);
      if (agentNear == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      // The generic lookup is assigned to a `Button`, so a view with this id but of another type
      // fails here with a `ClassCastException`, not with the missing-view error.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.donate;
      TextView donate = ViewBindings.findChildViewById(rootView, id);
      if (donate == null) {
        break missingId;
      }

      id = R.id.icon_error;
      ImageView iconError = ViewBindings.findChildViewById(rootView, id);
      if (iconError == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_to_bank;
      ImageView imgToBank = ViewBindings.findChildViewById(rootView, id);
      if (imgToBank == null) {
        break missingId;
      }

      id = R.id.img_transfer_another;
      ImageView imgTransferAnother = ViewBindings.findChildViewById(rootView, id);
      if (imgTransferAnother == null) {
        break missingId;
      }

      id = R.id.layout_agent_near_money;
      RelativeLayout layoutAgentNearMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgentNearMoney == null) {
        break missingId;
      }

      id = R.id.layout_item_type_money1;
      RelativeLayout layoutItemTypeMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemTypeMoney1 == null) {
        break missingId;
      }

      id = R.id.layout_to_bank;
      RelativeLayout layoutToBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutToBank == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more1;
      ImageView more1 = ViewBindings.findChildViewById(rootView, id);
      if (more1 == null) {
        break missingId;
      }

      id = R.id.more_to_bank;
      ImageView moreToBank = ViewBindings.findChildViewById(rootView, id);
      if (moreToBank == null) {
        break missingId;
      }

      id = R.id.more_transfer_another;
      ImageView moreTransferAnother = ViewBindings.findChildViewById(rootView, id);
      if (moreTransferAnother == null) {
        break missingId;
      }

      id = R.id.to_bank;
      TextView toBank = ViewBindings.findChildViewById(rootView, id);
      if (toBank == null) {
        break missingId;
      }

      id = R.id.transfer_another;
      RelativeLayout transferAnother = ViewBindings.findChildViewById(rootView, id);
      if (transferAnother == null) {
        break missingId;
      }

      id = R.id.transfer_another_type;
      TextView transferAnotherType = ViewBindings.findChildViewById(rootView, id);
      if (transferAnotherType == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txt_balance_drawal;
      TextView txtBalanceDrawal = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceDrawal == null) {
        break missingId;
      }

      // Reached only when all lookups found a view; the cast requires the root itself to be a
      // `LinearLayout`.
      return new ActivityCloseAccountDonateBinding((LinearLayout) rootView, agentNear, btnContinue,
          donate, iconError, img, img1, imgToBank, imgTransferAnother, layoutAgentNearMoney,
          layoutItemTypeMoney1, layoutToBank, more, more1, moreToBank, moreTransferAnother, toBank,
          transferAnother, transferAnotherType, txtBalance, txtBalanceDrawal);
    }
    // Turns the numeric id of the failed lookup into its resource name so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a `NullPointerException`.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
