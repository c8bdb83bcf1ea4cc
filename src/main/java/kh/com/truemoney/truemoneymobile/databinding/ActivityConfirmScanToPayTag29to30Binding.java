/*
 * Gives typed access to the views of the activity_confirm_scan_to_pay_tag29to30 layout, so callers
 * avoid their own findViewById calls. Callers get an instance from either inflate overload, which
 * inflates the layout and passes its root to bind, or by calling bind on a view tree already
 * inflated from this layout. bind looks up each required child by ID in a fixed order and wraps
 * the error_internet child in its own NoInternetConnectionBinding. It builds the object only after
 * every lookup succeeds, so each field is non-null afterwards. Nothing is cached, and each call
 * returns a new object over the given views.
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

public final class ActivityConfirmScanToPayTag29to30Binding implements ViewBinding {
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
   * Holds a nested binding rather than a view, and the included error_internet layout's own views
   * are reached through it.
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
   * Private, so bind is the only path to an instance; it stores the references as given and checks
   * none of them, relying on bind to pass only non-null values.
   */
  private ActivityConfirmScanToPayTag29to30Binding(@NonNull RelativeLayout rootView,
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
  public static ActivityConfirmScanToPayTag29to30Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmScanToPayTag29to30Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for it. false is always passed because
    // with true LayoutInflater returns the parent instead of the layout root, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.activity_confirm_scan_to_pay_tag29to30, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmScanToPayTag29to30Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Example: if every view up to img is found but layout_noted is absent, seven lookups pass, id
    // is left as R.id.layout_noted, the break skips the return, and the exception below names that
    // ID.
    missingId: {
      id = R.id.amount;
      // findChildViewById searches rootView's descendants, and a null result means the layout has
      // no view with this ID.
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
      // The included layout is bound here, before fee and the later views are looked up, so
      // NoInternetConnectionBinding.bind takes effect ahead of this method's remaining checks.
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

      // Reached only when all seventeen lookups succeed; the cast expects the layout root to be a
      // RelativeLayout and throws ClassCastException if it is not.
      return new ActivityConfirmScanToPayTag29to30Binding((RelativeLayout) rootView, amount,
          btnConfirmToPay, closeIcon, discount, binding_errorInternet, fee, img, layoutNoted,
          learnMore, lnlDiscont, noted, notedText, persentace, phoneNum, recieverName, security,
          totalAmount);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception and never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
