/*
 * Gives typed access to the views of the activity_confirm_scanto_pay layout. The inflate overloads
 * inflate that layout and pass its root to bind, and bind can also be used directly on a view tree
 * already built from it. bind resolves seventeen required children by ID in a fixed order, and the
 * error_internet child is wrapped in its own NoInternetConnectionBinding. It creates the instance
 * only after every lookup succeeds, so no field is ever null. Every call builds a new object, and
 * no state is shared between instances.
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

public final class ActivityConfirmScantoPayBinding implements ViewBinding {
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
   * Nested binding for the included error_internet layout, through which that layout's views are
   * reached.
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
  public final TextView phoneNum;

  @NonNull
  public final TextView recieverName;

  @NonNull
  public final TextView security;

  @NonNull
  public final TextView totalAmount;

  /**
   * Only bind constructs this, so the references stored here have already been checked for null.
   */
  private ActivityConfirmScantoPayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amount, @NonNull Button btnConfirmToPay, @NonNull ImageView closeIcon,
      @NonNull TextView discount, @NonNull NoInternetConnectionBinding errorInternet,
      @NonNull TextView fee, @NonNull CircleImageView img, @NonNull LinearLayout layoutNoted,
      @NonNull TextView learnMore, @NonNull LinearLayout lnlDiscont, @NonNull TextView noted,
      @NonNull TextView notedText, @NonNull TextView persentace, @NonNull TextView phoneNum,
      @NonNull TextView recieverName, @NonNull TextView security, @NonNull TextView totalAmount) {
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
  public static ActivityConfirmScantoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmScantoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so LayoutInflater returns the layout root rather than the
    // parent, which bind needs. A non-null parent is still passed so the root gets matching layout
    // params.
    View root = inflater.inflate(R.layout.activity_confirm_scanto_pay, parent, false);
    // Calling this with attachToParent true requires a non-null parent, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmScantoPayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Example: if the first eleven views, through noted, are found but noted_text is absent, id
    // holds R.id.noted_text when the break fires, and the message below names noted_text.
    missingId: {
      id = R.id.amount;
      // A null result from findChildViewById means no descendant of rootView has this ID.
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
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, before fee and the later
      // lookups.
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

      // Reached only when all seventeen views were found; the RelativeLayout cast throws
      // ClassCastException if the layout's root has another type.
      return new ActivityConfirmScantoPayBinding((RelativeLayout) rootView, amount, btnConfirmToPay,
          closeIcon, discount, binding_errorInternet, fee, img, layoutNoted, learnMore, lnlDiscont,
          noted, notedText, persentace, phoneNum, recieverName, security, totalAmount);
    }
    // getResourceName gives the package:type/entry form of the first missing ID, so the error
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces any partial result; callers never see a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
