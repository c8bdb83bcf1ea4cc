/*
 * Gives typed access to the child views of the money-transfer confirmation layout, from amount
 * fields to the receiver's name and picture. inflate builds the layout and passes its root to
 * bind, or callers can bind an existing tree inflated from the same layout. bind checks twenty-one
 * children in a fixed sequence that follows the alphabetical order of their ids. On the first
 * absent child it stops and throws, and only when all are present does it build the holder. After
 * construction the holder keeps no state beyond these final references and the root.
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

public final class ActivityConfirmMainMoneyTransferBinding implements ViewBinding {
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
   * A nested holder wrapped around the included view, not the view itself, so callers reach the
   * included layout's children through it.
   */
  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final TextView fee;

  /**
   * Typed as CircleImageView, so the view with id img must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView img;

  @NonNull
  public final LinearLayout layoutNoted;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final TextView learnMoreUser;

  @NonNull
  public final LinearLayout lnlDiscont;

  @NonNull
  public final LinearLayout lnlPhonenmber;

  @NonNull
  public final TextView noted;

  @NonNull
  public final TextView notedText;

  @NonNull
  public final TextView noteforuser;

  @NonNull
  public final LinearLayout noteforuserTT;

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

  private ActivityConfirmMainMoneyTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amount, @NonNull Button btnConfirmToPay, @NonNull ImageView closeIcon,
      @NonNull TextView discount, @NonNull NoInternetConnectionBinding errorInternet,
      @NonNull TextView fee, @NonNull CircleImageView img, @NonNull LinearLayout layoutNoted,
      @NonNull TextView learnMore, @NonNull TextView learnMoreUser,
      @NonNull LinearLayout lnlDiscont, @NonNull LinearLayout lnlPhonenmber, @NonNull TextView noted,
      @NonNull TextView notedText, @NonNull TextView noteforuser,
      @NonNull LinearLayout noteforuserTT, @NonNull TextView persentace,
      @NonNull TextView phoneNum, @NonNull TextView recieverName, @NonNull TextView security,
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
    this.learnMoreUser = learnMoreUser;
    this.lnlDiscont = lnlDiscont;
    this.lnlPhonenmber = lnlPhonenmber;
    this.noted = noted;
    this.notedText = notedText;
    this.noteforuser = noteforuser;
    this.noteforuserTT = noteforuserTT;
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
  public static ActivityConfirmMainMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmMainMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so it can build layout parameters for the root,
    // and the view is then added by hand only if asked. A true attachToParent needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_confirm_main_money_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmMainMoneyTransferBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // id is set before each lookup, so breaking out leaves it holding the first missing view's id.
    // For example, if only total_amount is absent, all twenty earlier lookups succeed, and
    // error_internet has already been wrapped, before the exception names R.id.total_amount.
    missingId: {
      id = R.id.amount;
      // findChildViewById returns whatever view type the assignment asks for, so a child of the
      // wrong class fails here with ClassCastException, not at the null check.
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
      // The included layout is found as a plain View and then handed to
      // NoInternetConnectionBinding.bind, whose result is what the field keeps.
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

      id = R.id.learn_more_user;
      TextView learnMoreUser = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreUser == null) {
        break missingId;
      }

      id = R.id.lnl_discont;
      LinearLayout lnlDiscont = ViewBindings.findChildViewById(rootView, id);
      if (lnlDiscont == null) {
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

      id = R.id.noted_text;
      TextView notedText = ViewBindings.findChildViewById(rootView, id);
      if (notedText == null) {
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

      // Requires rootView itself to be a RelativeLayout; another root type throws
      // ClassCastException after every child check has passed.
      return new ActivityConfirmMainMoneyTransferBinding((RelativeLayout) rootView, amount,
          btnConfirmToPay, closeIcon, discount, binding_errorInternet, fee, img, layoutNoted,
          learnMore, learnMoreUser, lnlDiscont, lnlPhonenmber, noted, notedText, noteforuser,
          noteforuserTT, persentace, phoneNum, recieverName, security, totalAmount);
    }
    // Converts the numeric id into its full resource name so the message identifies the view, and
    // reports the absence as an exception instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
