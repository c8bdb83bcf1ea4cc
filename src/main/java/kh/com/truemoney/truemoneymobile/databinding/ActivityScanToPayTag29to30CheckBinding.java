/*
 * Binds the views of one layout to typed fields so callers can reach them without their own
 * findViewById calls. Callers get an instance from either inflate overload, which inflates the
 * layout and passes the result to bind, or by calling bind on a view that is already inflated.
 * bind looks up each required child by ID in a fixed order and stops at the first one that is
 * absent. Because of that, every field of a constructed instance holds a non-null view. The nested
 * error_internet view gets its own NoInternetConnectionBinding, which callers reach through
 * errorInternet.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew;

public final class ActivityScanToPayTag29to30CheckBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as all, because bind passes the one root view for
   * both arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout all;

  @NonNull
  public final LinearLayout amout;

  @NonNull
  public final TextView availableBalance;

  @NonNull
  public final LinearLayout balen;

  @NonNull
  public final Button btnBuy;

  /**
   * Holds a binding that wraps the included error_internet view, not the view itself, so callers
   * go through that binding to reach the included layout's children.
   */
  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final EditTextCustomViewNew note;

  @NonNull
  public final TextView phomenumber;

  @NonNull
  public final TextView to;

  @NonNull
  public final TextView toName;

  @NonNull
  public final TextView toPhoneNum;

  @NonNull
  public final LinearLayout tot;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ActivityScanToPayTag29to30CheckBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout all, @NonNull LinearLayout amout, @NonNull TextView availableBalance,
      @NonNull LinearLayout balen, @NonNull Button btnBuy,
      @NonNull NoInternetConnectionBinding errorInternet, @NonNull CircleImageView img,
      @NonNull LinearLayout line, @NonNull EditTextCustomViewNew note,
      @NonNull TextView phomenumber, @NonNull TextView to, @NonNull TextView toName,
      @NonNull TextView toPhoneNum, @NonNull LinearLayout tot) {
    this.rootView = rootView;
    this.all = all;
    this.amout = amout;
    this.availableBalance = availableBalance;
    this.balen = balen;
    this.btnBuy = btnBuy;
    this.errorInternet = errorInternet;
    this.img = img;
    this.line = line;
    this.note = note;
    this.phomenumber = phomenumber;
    this.to = to;
    this.toName = toName;
    this.toPhoneNum = toPhoneNum;
    this.tot = tot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanToPayTag29to30CheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanToPayTag29to30CheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so bind receives the
    // inflated root and not the parent that attaching would return. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_to_pay_tag29to30_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanToPayTag29to30CheckBinding bind(@NonNull View rootView) {
    // The root itself fills the all field. This cast runs before any lookup, so a root that is not
    // a RelativeLayout fails with ClassCastException instead of the missing-view error.
    RelativeLayout all = (RelativeLayout) rootView;

    // A missing child view breaks out of this block to the exception below.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    // For example, if btn_buy is absent, the first three lookups have succeeded and the message
    // names btn_buy.
    missingId: {
      id = R.id.amout;
      LinearLayout amout = ViewBindings.findChildViewById(rootView, id);
      if (amout == null) {
        break missingId;
      }

      id = R.id.available_balance;
      TextView availableBalance = ViewBindings.findChildViewById(rootView, id);
      if (availableBalance == null) {
        break missingId;
      }

      id = R.id.balen;
      LinearLayout balen = ViewBindings.findChildViewById(rootView, id);
      if (balen == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.error_internet;
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      // Runs only after the view was found, so the nested bind never receives null.
      NoInternetConnectionBinding binding_errorInternet = NoInternetConnectionBinding.bind(errorInternet);

      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.note;
      EditTextCustomViewNew note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.phomenumber;
      TextView phomenumber = ViewBindings.findChildViewById(rootView, id);
      if (phomenumber == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.to_name;
      TextView toName = ViewBindings.findChildViewById(rootView, id);
      if (toName == null) {
        break missingId;
      }

      id = R.id.to_phone_num;
      TextView toPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (toPhoneNum == null) {
        break missingId;
      }

      id = R.id.tot;
      LinearLayout tot = ViewBindings.findChildViewById(rootView, id);
      if (tot == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found their view.
      return new ActivityScanToPayTag29to30CheckBinding((RelativeLayout) rootView, all, amout,
          availableBalance, balen, btnBuy, binding_errorInternet, img, line, note, phomenumber, to,
          toName, toPhoneNum, tot);
    }
    // Turns the numeric ID left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
