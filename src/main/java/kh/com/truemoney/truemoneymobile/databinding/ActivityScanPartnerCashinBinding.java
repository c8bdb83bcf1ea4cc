/*
 * Binds the activity_scan_partner_cashin layout, a LinearLayout root holding a button, a success
 * icon and two text views, to typed fields. inflate creates the view tree and always ends in bind.
 * bind finds the four children by id in the order btn_ok, ic_success, sub_title,
 * success_scan_partner and throws on the first one that is absent.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityScanPartnerCashinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView icSuccess;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView successScanPartner;

  private ActivityScanPartnerCashinBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView icSuccess, @NonNull TextView subTitle,
      @NonNull TextView successScanPartner) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.icSuccess = icSuccess;
    this.subTitle = subTitle;
    this.successScanPartner = successScanPartner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanPartnerCashinBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanPartnerCashinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root keeps the parent's layout params without being attached
    // twice. When attachToParent is true, the following addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_partner_cashin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanPartnerCashinBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // For example, if btn_ok and ic_success are found but sub_title is absent, id still holds
    // R.id.sub_title at the break and the message names it. success_scan_partner is then never
    // searched.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ic_success;
      ImageView icSuccess = ViewBindings.findChildViewById(rootView, id);
      if (icSuccess == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.success_scan_partner;
      TextView successScanPartner = ViewBindings.findChildViewById(rootView, id);
      if (successScanPartner == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityScanPartnerCashinBinding((LinearLayout) rootView, btnOk, icSuccess,
          subTitle, successScanPartner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
