/*
 * Wraps the confirm-payment layout so callers can reach its twelve child views, plus the root,
 * through typed fields instead of repeated lookups. Callers go through one of the two inflate
 * methods or call bind directly on a view they already have; every path ends in bind, which finds
 * each child by id and passes them all to the private constructor. The nested no-internet block is
 * wrapped in its own binding object instead of being exposed as a plain view. If any required
 * child is missing, no binding is built and a NullPointerException names the first id that failed.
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

/**
 * Holds references only: it does not set text or listeners, so after bind returns, the owning
 * screen fills these views itself.
 */
public final class ActivityConfirmScantoPayNoAmountBinding implements ViewBinding {
  /**
   * The view returned by getRoot; callers pass it to setContentView or add it to a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final Button btnConfirmToPay;

  @NonNull
  public final ImageView closeIcon;

  /**
   * The included no-internet layout, wrapped in its own binding so its children can be reached
   * through this field.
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
   * Private so that bind is the only way in, which guarantees that every field was found before an
   * instance exists.
   */
  private ActivityConfirmScantoPayNoAmountBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Shortcut for a binding with no parent: layout params come from no container, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityConfirmScantoPayNoAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used for layout params during inflation, and the view is added by hand
   * afterwards. If attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static ActivityConfirmScantoPayNoAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_confirm_scanto_pay_no_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmScantoPayNoAmountBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so a break leaves the failing id here for the error
    // message.
    int id;
    // Each failed lookup breaks out of this labelled block; only when all twelve lookups succeed
    // does the return inside it run.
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
      // Taken as a plain View first, because the included layout's own binding does the typed
      // lookups of its children.
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      // Nested bind may itself throw if the included layout lacks one of its required ids.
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

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityConfirmScantoPayNoAmountBinding((RelativeLayout) rootView, amount,
          btnConfirmToPay, closeIcon, binding_errorInternet, fee, img, learnMore, persentace,
          phoneNum, recieverName, security, totalAmount);
    }
    // Example: if the fee view is absent, id still equals R.id.fee, so the message ends with that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
