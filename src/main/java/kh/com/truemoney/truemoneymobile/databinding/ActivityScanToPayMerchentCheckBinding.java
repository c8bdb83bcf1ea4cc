/*
 * Holds typed references to the views of the activity_scan_to_pay_merchent_check layout, so
 * callers can reach them without doing their own lookups. The inflate overloads turn the layout
 * resource into a view tree and hand its root to bind. bind finds each required child by id in a
 * fixed order and passes them all to the private constructor. If any lookup finds nothing, bind
 * stops at that id and throws a NullPointerException naming it, so a binding object exists only
 * when all its views were found. The included no-connection section is wrapped in its own
 * NoInternetConnectionBinding rather than kept as a plain View.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityScanToPayMerchentCheckBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so this is that same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmToPay;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Holds the binding of the included error_internet section, built by
   * NoInternetConnectionBinding.bind over the found view, so that section's children are reached
   * through this object's own fields.
   */
  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  /**
   * Container view with id fragmentContainerViewVoucher; this binding only keeps the reference and
   * adds nothing to it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerViewVoucher;

  @NonNull
  public final CircleImageView imgSevenEleven;

  @NonNull
  public final ConstraintLayout layoutAmount;

  @NonNull
  public final ConstraintLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutNoted;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final TextView learnMoreUser;

  @NonNull
  public final LinearLayout lnlPhonenmber;

  @NonNull
  public final TextView noted;

  @NonNull
  public final TextView noteforuser;

  @NonNull
  public final LinearLayout noteforuserTT;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView persentace;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final TextView recieverName;

  @NonNull
  public final TextView security;

  @NonNull
  public final TextView textViewAmountTitle;

  @NonNull
  public final TextView textViewAmountValue;

  @NonNull
  public final TextView textViewDiscountTitle;

  @NonNull
  public final TextView textViewDiscountValue;

  @NonNull
  public final TextView textViewRemark;

  @NonNull
  public final TextView textViewRemarkTitle;

  @NonNull
  public final TextView textViewRemoveVoucher;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null. It only stores its arguments and does no lookups.
   */
  private ActivityScanToPayMerchentCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmToPay, @NonNull ImageView closeIcon,
      @NonNull NoInternetConnectionBinding errorInternet,
      @NonNull FragmentContainerView fragmentContainerViewVoucher,
      @NonNull CircleImageView imgSevenEleven, @NonNull ConstraintLayout layoutAmount,
      @NonNull ConstraintLayout layoutDiscount, @NonNull LinearLayout layoutNoted,
      @NonNull LinearLayout layoutRemark, @NonNull TextView learnMore,
      @NonNull TextView learnMoreUser, @NonNull LinearLayout lnlPhonenmber, @NonNull TextView noted,
      @NonNull TextView noteforuser, @NonNull LinearLayout noteforuserTT,
      @NonNull TextView paymentAmount, @NonNull TextView persentace, @NonNull TextView phoneNum,
      @NonNull TextView recieverName, @NonNull TextView security,
      @NonNull TextView textViewAmountTitle, @NonNull TextView textViewAmountValue,
      @NonNull TextView textViewDiscountTitle, @NonNull TextView textViewDiscountValue,
      @NonNull TextView textViewRemark, @NonNull TextView textViewRemarkTitle,
      @NonNull TextView textViewRemoveVoucher) {
    this.rootView = rootView;
    this.btnConfirmToPay = btnConfirmToPay;
    this.closeIcon = closeIcon;
    this.errorInternet = errorInternet;
    this.fragmentContainerViewVoucher = fragmentContainerViewVoucher;
    this.imgSevenEleven = imgSevenEleven;
    this.layoutAmount = layoutAmount;
    this.layoutDiscount = layoutDiscount;
    this.layoutNoted = layoutNoted;
    this.layoutRemark = layoutRemark;
    this.learnMore = learnMore;
    this.learnMoreUser = learnMoreUser;
    this.lnlPhonenmber = lnlPhonenmber;
    this.noted = noted;
    this.noteforuser = noteforuser;
    this.noteforuserTT = noteforuserTT;
    this.paymentAmount = paymentAmount;
    this.persentace = persentace;
    this.phoneNum = phoneNum;
    this.recieverName = recieverName;
    this.security = security;
    this.textViewAmountTitle = textViewAmountTitle;
    this.textViewAmountValue = textViewAmountValue;
    this.textViewDiscountTitle = textViewDiscountTitle;
    this.textViewDiscountValue = textViewDiscountValue;
    this.textViewRemark = textViewRemark;
    this.textViewRemarkTitle = textViewRemarkTitle;
    this.textViewRemoveVoucher = textViewRemoveVoucher;
  }

  /**
   * Satisfies the ViewBinding contract and returns the same RelativeLayout on every call, with no
   * further lookups.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityScanToPayMerchentCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls inflater.inflate with attach false even when a parent is given, so the parent only
   * supplies layout params during inflation and the returned view is the layout's own root rather
   * than the parent. That root is what bind must receive. With attachToParent true the root is
   * then added by hand, which needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static ActivityScanToPayMerchentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_to_pay_merchent_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view fails here after the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, such as a root inflated elsewhere. The
   * root itself must be a RelativeLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityScanToPayMerchentCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the throw,
    // leaving id set to the failing id; a lookup that succeeds falls through to the next one.
    missingId: {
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
      // Looked up as a plain View because the included section is bound separately; a null here
      // breaks out before NoInternetConnectionBinding.bind is ever called.
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      NoInternetConnectionBinding binding_errorInternet = NoInternetConnectionBinding.bind(errorInternet);

      id = R.id.fragmentContainerViewVoucher;
      FragmentContainerView fragmentContainerViewVoucher = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewVoucher == null) {
        break missingId;
      }

      id = R.id.img_seven_eleven;
      CircleImageView imgSevenEleven = ViewBindings.findChildViewById(rootView, id);
      if (imgSevenEleven == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      ConstraintLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutDiscount;
      ConstraintLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layout_noted;
      LinearLayout layoutNoted = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoted == null) {
        break missingId;
      }

      id = R.id.layoutRemark;
      LinearLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.learn_more;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.learn_more_user;
      TextView learnMoreUser = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreUser == null) {
        break missingId;
      }

      id = R.id.lnl_phonenmber;
      LinearLayout lnlPhonenmber = ViewBindings.findChildViewById(rootView, id);
      if (lnlPhonenmber == null) {
        break missingId;
      }

      id = R.id.noted;
      TextView noted = ViewBindings.findChildViewById(rootView, id);
      if (noted == null) {
        break missingId;
      }

      id = R.id.noteforuser;
      TextView noteforuser = ViewBindings.findChildViewById(rootView, id);
      if (noteforuser == null) {
        break missingId;
      }

      id = R.id.noteforuserTT;
      LinearLayout noteforuserTT = ViewBindings.findChildViewById(rootView, id);
      if (noteforuserTT == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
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

      id = R.id.textViewAmountTitle;
      TextView textViewAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountTitle == null) {
        break missingId;
      }

      id = R.id.textViewAmountValue;
      TextView textViewAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountValue == null) {
        break missingId;
      }

      id = R.id.textViewDiscountTitle;
      TextView textViewDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountTitle == null) {
        break missingId;
      }

      id = R.id.textViewDiscountValue;
      TextView textViewDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountValue == null) {
        break missingId;
      }

      id = R.id.textViewRemark;
      TextView textViewRemark = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemark == null) {
        break missingId;
      }

      id = R.id.textViewRemarkTitle;
      TextView textViewRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemarkTitle == null) {
        break missingId;
      }

      id = R.id.textViewRemoveVoucher;
      TextView textViewRemoveVoucher = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemoveVoucher == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each constructor argument keeps
      // its @NonNull promise.
      return new ActivityScanToPayMerchentCheckBinding((RelativeLayout) rootView, btnConfirmToPay,
          closeIcon, binding_errorInternet, fragmentContainerViewVoucher, imgSevenEleven,
          layoutAmount, layoutDiscount, layoutNoted, layoutRemark, learnMore, learnMoreUser,
          lnlPhonenmber, noted, noteforuser, noteforuserTT, paymentAmount, persentace, phoneNum,
          recieverName, security, textViewAmountTitle, textViewAmountValue, textViewDiscountTitle,
          textViewDiscountValue, textViewRemark, textViewRemarkTitle, textViewRemoveVoucher);
    }
    // For example, if btn_confirm_to_pay is found but close_icon is not, id still holds
    // R.id.close_icon. getResourceName turns it into its package:type/entry name, and the message
    // names close_icon; the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
