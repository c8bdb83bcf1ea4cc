/*
 * Gives typed access to a confirmation layout: a LinearLayout root holding one Button and eight
 * TextViews, each stored in a public final field. inflate creates the tree, attaches it to parent
 * only when asked, and passes the root to bind. bind resolves the nine children one by one and
 * either returns a fully populated binding or throws. Because the fields are final and are only
 * assigned views that were found, a caller holding an instance can use any of them without null
 * checks.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityAccountActivateConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding sets no listener or text on this Button; it only holds the reference.
   */
  @NonNull
  public final Button btnConfirmReg;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvFirstname;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvKycNumber;

  @NonNull
  public final TextView tvKycType;

  @NonNull
  public final TextView tvLastname;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvPhoneNumber;

  private ActivityAccountActivateConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmReg, @NonNull TextView tvDob, @NonNull TextView tvFirstname,
      @NonNull TextView tvGender, @NonNull TextView tvKycNumber, @NonNull TextView tvKycType,
      @NonNull TextView tvLastname, @NonNull TextView tvOccupation,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnConfirmReg = btnConfirmReg;
    this.tvDob = tvDob;
    this.tvFirstname = tvFirstname;
    this.tvGender = tvGender;
    this.tvKycNumber = tvKycNumber;
    this.tvKycType = tvKycType;
    this.tvLastname = tvLastname;
    this.tvOccupation = tvOccupation;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountActivateConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountActivateConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent to layout params; the addView below does
    // the attaching, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_account_activate_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountActivateConfirmBinding bind(@NonNull View rootView) {
    // id tracks the resource being looked up. Lookups run in the order btn_confirm_reg, tv_dob,
    // tv_firstname, tv_gender, tv_kyc_number, tv_kyc_type, tv_lastname, tv_occupation,
    // tv_phone_number, and the first missing view ends the block.
    int id;
    missingId: {
      id = R.id.btn_confirm_reg;
      // findChildViewById searches only below rootView, so the root view itself never matches an
      // id.
      Button btnConfirmReg = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmReg == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_firstname;
      TextView tvFirstname = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstname == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_kyc_number;
      TextView tvKycNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvKycNumber == null) {
        break missingId;
      }

      id = R.id.tv_kyc_type;
      TextView tvKycType = ViewBindings.findChildViewById(rootView, id);
      if (tvKycType == null) {
        break missingId;
      }

      id = R.id.tv_lastname;
      TextView tvLastname = ViewBindings.findChildViewById(rootView, id);
      if (tvLastname == null) {
        break missingId;
      }

      id = R.id.tv_occupation;
      TextView tvOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupation == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the root is cast to LinearLayout, so a
      // layout with another root type fails here with ClassCastException.
      return new ActivityAccountActivateConfirmBinding((LinearLayout) rootView, btnConfirmReg,
          tvDob, tvFirstname, tvGender, tvKycNumber, tvKycType, tvLastname, tvOccupation,
          tvPhoneNumber);
    }
    // For example, if tv_gender is absent, id still holds R.id.tv_gender when the block is left,
    // so the message ends with that view's resource name. The later lookups never run, so only the
    // first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
