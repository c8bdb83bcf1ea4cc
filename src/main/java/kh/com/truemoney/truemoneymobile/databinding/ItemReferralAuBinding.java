/*
 * View binding for a referral list row whose root is a LinearLayout. inflate builds the row from
 * item_referral_au and passes it to bind. bind looks up each required TextView by ID and either
 * returns an instance holding them all or throws. The root doubles as layoutItemActive, so callers
 * get the same LinearLayout from getRoot and from that field. Instances hold nothing but final
 * view references.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ItemReferralAuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final LinearLayout layoutItemActive;

  @NonNull
  public final TextView txvAccount;

  @NonNull
  public final TextView txvDate;

  @NonNull
  public final TextView txvDateLabel;

  @NonNull
  public final TextView txvName;

  @NonNull
  public final TextView txvNameLabel;

  @NonNull
  public final TextView txvPhone;

  @NonNull
  public final TextView txvService;

  /**
   * Private, so every instance comes from bind, which has already checked that no view is null.
   */
  private ItemReferralAuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItemActive, @NonNull TextView txvAccount,
      @NonNull TextView txvDate, @NonNull TextView txvDateLabel, @NonNull TextView txvName,
      @NonNull TextView txvNameLabel, @NonNull TextView txvPhone, @NonNull TextView txvService) {
    this.rootView = rootView;
    this.layoutItemActive = layoutItemActive;
    this.txvAccount = txvAccount;
    this.txvDate = txvDate;
    this.txvDateLabel = txvDateLabel;
    this.txvName = txvName;
    this.txvNameLabel = txvNameLabel;
    this.txvPhone = txvPhone;
    this.txvService = txvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralAuBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralAuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the row itself and not the
    // parent. The parent is still passed so the row gets layout params from it.
    View root = inflater.inflate(R.layout.item_referral_au, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null despite its Nullable mark, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralAuBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup so the failure path can name the missing view.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw below.
    missingId: {
      // The cast throws ClassCastException if rootView is not a LinearLayout, and it runs before
      // any child lookup.
      LinearLayout layoutItemActive = (LinearLayout) rootView;

      // Lookups run in a fixed order and stop at the first miss. For example, if txv_date is
      // absent, id holds R.id.txv_date and the exception names that resource even if later views
      // are also absent.
      id = R.id.txv_account;
      TextView txvAccount = ViewBindings.findChildViewById(rootView, id);
      if (txvAccount == null) {
        break missingId;
      }

      id = R.id.txv_date;
      TextView txvDate = ViewBindings.findChildViewById(rootView, id);
      if (txvDate == null) {
        break missingId;
      }

      id = R.id.txv_date_label;
      TextView txvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txvDateLabel == null) {
        break missingId;
      }

      id = R.id.txv_name;
      TextView txvName = ViewBindings.findChildViewById(rootView, id);
      if (txvName == null) {
        break missingId;
      }

      id = R.id.txv_name_label;
      TextView txvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txvNameLabel == null) {
        break missingId;
      }

      id = R.id.txv_phone;
      TextView txvPhone = ViewBindings.findChildViewById(rootView, id);
      if (txvPhone == null) {
        break missingId;
      }

      id = R.id.txv_service;
      TextView txvService = ViewBindings.findChildViewById(rootView, id);
      if (txvService == null) {
        break missingId;
      }

      return new ItemReferralAuBinding((LinearLayout) rootView, layoutItemActive, txvAccount,
          txvDate, txvDateLabel, txvName, txvNameLabel, txvPhone, txvService);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a checked exception, so callers
    // need not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
