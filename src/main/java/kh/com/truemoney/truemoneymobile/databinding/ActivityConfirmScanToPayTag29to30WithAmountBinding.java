/*
 * Gives typed access to the views of the activity_confirm_scan_to_pay_tag29to30_with_amount
 * layout. Either inflate overload inflates that layout and passes the root to bind, and bind can
 * also be called on a tree already inflated from it. bind checks twelve required children by ID in
 * a set order and binds the error_internet child through NoInternetConnectionBinding. It
 * constructs the object only when all twelve are present. Each call yields a new instance and
 * keeps no shared state.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityConfirmScanToPayTag29to30WithAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final Button btnConfirmToPay;

  @NonNull
  public final ImageView closeIcon;

  /**
   * A nested binding over the included error_internet layout, not a plain view.
   */
  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final TextView fee;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final TextView persentace;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final TextView recieverName;

  @NonNull
  public final TextView security;

  @NonNull
  public final TextView totalAmount;

  /**
   * Only bind calls this, so the fields are set once, from references that bind has already
   * checked for null.
   */
  private ActivityConfirmScanToPayTag29to30WithAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amount, @NonNull Button btnConfirmToPay, @NonNull ImageView closeIcon,
      @NonNull NoInternetConnectionBinding errorInternet, @NonNull TextView fee,
      @NonNull CircleImageView img, @NonNull TextView learnMore, @NonNull TextView persentace,
      @NonNull TextView phoneNum, @NonNull TextView recieverName, @NonNull TextView security,
      @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.amount = amount;
    this.btnConfirmToPay = btnConfirmToPay;
    this.closeIcon = closeIcon;
    this.errorInternet = errorInternet;
    this.fee = fee;
    this.img = img;
    this.learnMore = learnMore;
    this.persentace = persentace;
    this.phoneNum = phoneNum;
    this.recieverName = recieverName;
    this.security = security;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmScanToPayTag29to30WithAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmScanToPayTag29to30WithAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root rather than the parent, which bind needs;
    // the parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.activity_confirm_scan_to_pay_tag29to30_with_amount, parent, false);
    // A true flag with a null parent fails at addView, so callers attaching must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmScanToPayTag29to30WithAmountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Example: with amount, btn_confirm_to_pay and close_icon present but error_internet missing,
    // three checks pass, id stays R.id.error_internet, and control jumps past the return to the
    // exception.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.btn_confirm_to_pay;
      Button btnConfirmToPay = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmToPay == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.error_internet;
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      // The nested bind runs here, in the middle of the lookups, so it acts before fee and the
      // later views are checked.
      NoInternetConnectionBinding binding_errorInternet = NoInternetConnectionBinding.bind(errorInternet);

      id = R.id.fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.learn_more;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.persentace;
      TextView persentace = ViewBindings.findChildViewById(rootView, id);
      if (persentace == null) {
        break missingId;
      }

      id = R.id.phone_num;
      TextView phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.reciever_name;
      TextView recieverName = ViewBindings.findChildViewById(rootView, id);
      if (recieverName == null) {
        break missingId;
      }

      id = R.id.security;
      TextView security = ViewBindings.findChildViewById(rootView, id);
      if (security == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Runs only after all twelve views are found; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityConfirmScanToPayTag29to30WithAmountBinding((RelativeLayout) rootView, amount,
          btnConfirmToPay, closeIcon, binding_errorInternet, fee, img, learnMore, persentace, phoneNum,
          recieverName, security, totalAmount);
    }
    // Converts the ID of the first missing view to its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here leaves the caller with no binding at all, never one with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
