/*
 * View binding for a referral row that shows a registration date instead of the date and service
 * fields that ItemReferralAuBinding has. inflate builds item_referral_non_au and hands it to bind.
 * bind checks six TextViews in turn and either returns one instance holding them or throws, naming
 * the first missing ID. The root LinearLayout is exposed both by getRoot and as layoutItemActive,
 * and the object holds nothing besides these final references.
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

public final class ItemReferralNonAuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, assigned by casting rootView in bind.
   */
  @NonNull
  public final LinearLayout layoutItemActive;

  @NonNull
  public final TextView txvAccount;

  @NonNull
  public final TextView txvName;

  @NonNull
  public final TextView txvNameLabel;

  @NonNull
  public final TextView txvPhone;

  @NonNull
  public final TextView txvRegisterDate;

  @NonNull
  public final TextView txvRegisterDateLabel;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ItemReferralNonAuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItemActive, @NonNull TextView txvAccount,
      @NonNull TextView txvName, @NonNull TextView txvNameLabel, @NonNull TextView txvPhone,
      @NonNull TextView txvRegisterDate, @NonNull TextView txvRegisterDateLabel) {
    this.rootView = rootView;
    this.layoutItemActive = layoutItemActive;
    this.txvAccount = txvAccount;
    this.txvName = txvName;
    this.txvNameLabel = txvNameLabel;
    this.txvPhone = txvPhone;
    this.txvRegisterDate = txvRegisterDate;
    this.txvRegisterDateLabel = txvRegisterDateLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralNonAuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the row gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralNonAuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while the row
    // stays detached until the step below.
    View root = inflater.inflate(R.layout.item_referral_non_au, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralNonAuBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a miss, it names the view just searched for.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any child
      // lookup.
      LinearLayout layoutItemActive = (LinearLayout) rootView;

      // Each lookup searches the subtree under rootView. Order decides only which ID the error
      // reports: if both txv_phone and txv_register_date are missing, only txv_phone is named.
      id = R.id.txv_account;
      TextView txvAccount = ViewBindings.findChildViewById(rootView, id);
      if (txvAccount == null) {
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

      id = R.id.txv_register_date;
      TextView txvRegisterDate = ViewBindings.findChildViewById(rootView, id);
      if (txvRegisterDate == null) {
        break missingId;
      }

      id = R.id.txv_register_date_label;
      TextView txvRegisterDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txvRegisterDateLabel == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new ItemReferralNonAuBinding((LinearLayout) rootView, layoutItemActive, txvAccount,
          txvName, txvNameLabel, txvPhone, txvRegisterDate, txvRegisterDateLabel);
    }
    // Turns the numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
