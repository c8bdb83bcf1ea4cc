/*
 * Gives typed access to the children of the activity_scan_to_pay_check layout, whose
 * RelativeLayout root is exposed both through getRoot and as the field all. The inflate methods
 * build the tree and pass its root to bind. bind checks each required child by id in order and
 * wraps the error_internet view in a NoInternetConnectionBinding before continuing. An instance
 * exists only when every lookup succeeded; otherwise bind throws, naming the first absent id.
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

public final class ActivityScanToPayCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root itself rather than from a lookup.
   */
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
   * Holds a nested binding built from the error_internet view, not the view itself.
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

  private ActivityScanToPayCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout all, @NonNull LinearLayout amout,
      @NonNull TextView availableBalance, @NonNull LinearLayout balen, @NonNull Button btnBuy,
      @NonNull NoInternetConnectionBinding errorInternet, @NonNull CircleImageView img,
      @NonNull LinearLayout line, @NonNull EditTextCustomViewNew note, @NonNull TextView phomenumber,
      @NonNull TextView to, @NonNull TextView toName, @NonNull TextView toPhoneNum,
      @NonNull LinearLayout tot) {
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
  public static ActivityScanToPayCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanToPayCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the return value the layout root, as bind needs, rather than the parent; a
    // given parent still sets layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_scan_to_pay_check, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanToPayCheckBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once, ahead of any missing-view error.
      RelativeLayout all = (RelativeLayout) rootView;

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
      // Fetched as a plain View, since it is wrapped by its own binding below rather than used as
      // a widget.
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view; an exception
      // from it propagates from here before the remaining ids are checked.
      NoInternetConnectionBinding binding_errorInternet = NoInternetConnectionBinding.bind(errorInternet);

      id = R.id.img;
      // As with the other lookups, the result is cast to the declared type, so an img view that is
      // not a CircleImageView would throw ClassCastException instead of reaching the missing-view
      // report.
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

      // Reached only with all thirteen lookups done and the nested binding built.
      return new ActivityScanToPayCheckBinding((RelativeLayout) rootView, all, amout,
          availableBalance, balen, btnBuy, binding_errorInternet, img, line, note, phomenumber, to,
          toName, toPhoneNum, tot);
    }
    // id still names the step that broke out; with only to_name absent, every earlier step
    // including the nested bind has run and the message names to_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
