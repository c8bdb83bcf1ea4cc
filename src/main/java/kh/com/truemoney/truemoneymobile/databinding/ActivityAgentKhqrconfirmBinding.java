/*
 * Gives typed access to the views of the confirm layout resource this class inflates. Either
 * inflate overload builds the view tree and hands it to bind, or a caller passes an existing tree
 * to bind directly. Bind looks up each required id in a fixed order and calls the private
 * constructor only once all are present; the constructor stores the references in final fields.
 * The root must be a RelativeLayout, and the no-connection subtree is wrapped in its own
 * NoInternetConnectionBinding. A missing view ends binding with a NullPointerException that names
 * the first absent id.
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

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityAgentKhqrconfirmBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and reached only through getRoot, whose return type is
   * narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final Button btnConfirmToPay;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView discount;

  /**
   * Nested binding over the included no-connection subtree, so its inner views are reached through
   * this object rather than through fields here.
   */
  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final TextView fee;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final LinearLayout layoutNoted;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final LinearLayout lnlDiscont;

  @NonNull
  public final TextView noted;

  @NonNull
  public final TextView notedText;

  @NonNull
  public final TextView persentace;

  @NonNull
  public final TextView recieverName;

  @NonNull
  public final TextView security;

  @NonNull
  public final TextView totalAmount;

  /**
   * Called only from bind after every lookup has succeeded, so no argument reaching it is null.
   */
  private ActivityAgentKhqrconfirmBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull Button btnConfirmToPay, @NonNull ImageView closeIcon, @NonNull TextView discount,
      @NonNull NoInternetConnectionBinding errorInternet, @NonNull TextView fee,
      @NonNull CircleImageView img, @NonNull LinearLayout layoutNoted, @NonNull TextView learnMore,
      @NonNull LinearLayout lnlDiscont, @NonNull TextView noted, @NonNull TextView notedText,
      @NonNull TextView persentace, @NonNull TextView recieverName, @NonNull TextView security,
      @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.amount = amount;
    this.btnConfirmToPay = btnConfirmToPay;
    this.closeIcon = closeIcon;
    this.discount = discount;
    this.errorInternet = errorInternet;
    this.fee = fee;
    this.img = img;
    this.layoutNoted = layoutNoted;
    this.learnMore = learnMore;
    this.lnlDiscont = lnlDiscont;
    this.noted = noted;
    this.notedText = notedText;
    this.persentace = persentace;
    this.recieverName = recieverName;
    this.security = security;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent creates the root detached, with no parent to resolve its layout
   * parameters against.
   */
  @NonNull
  public static ActivityAgentKhqrconfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentKhqrconfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent, when given, only supplies layout
    // parameters. If the inflater attached, it would return the parent instead of the new root,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_agent_khqrconfirm, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentKhqrconfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id being sought, so after a break it still names the view that was
    // missing. ViewBindings.findChildViewById searches below the root and returns null when
    // nothing matches.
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

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.error_internet;
      // Fetched as a plain View because only its subtree is bound. The nested binding is built at
      // once, so anything it throws surfaces before the later ids are checked.
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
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

      id = R.id.layout_noted;
      LinearLayout layoutNoted = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoted == null) {
        break missingId;
      }

      id = R.id.learn_more;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.lnl_discont;
      LinearLayout lnlDiscont = ViewBindings.findChildViewById(rootView, id);
      if (lnlDiscont == null) {
        break missingId;
      }

      id = R.id.noted;
      TextView noted = ViewBindings.findChildViewById(rootView, id);
      if (noted == null) {
        break missingId;
      }

      id = R.id.noted_text;
      TextView notedText = ViewBindings.findChildViewById(rootView, id);
      if (notedText == null) {
        break missingId;
      }

      id = R.id.persentace;
      TextView persentace = ViewBindings.findChildViewById(rootView, id);
      if (persentace == null) {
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

      // Reached only when all sixteen lookups succeed. The cast throws ClassCastException if the
      // view given to bind is not a RelativeLayout.
      return new ActivityAgentKhqrconfirmBinding((RelativeLayout) rootView, amount, btnConfirmToPay,
          closeIcon, discount, binding_errorInternet, fee, img, layoutNoted, learnMore, lnlDiscont,
          noted, notedText, persentace, recieverName, security, totalAmount);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if fee
    // is absent the break leaves id equal to R.id.fee, and the message ends in id/fee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
