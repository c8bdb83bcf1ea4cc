/*
 * Gives typed access to the transfer confirmation screen's views, a LinearLayout root with seven
 * required children. Both inflate methods load the layout and pass the root to bind. bind looks up
 * each child by id and reaches the private constructor only when all are found, so every field of
 * a returned object is non-null.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityTransferConfirmBinding implements ViewBinding {
  /**
   * The root stays private and is exposed only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final ImageView imgPartnerLogo;

  @NonNull
  public final RelativeLayout layoutLogo;

  @NonNull
  public final LinearLayout lytContent;

  @NonNull
  public final ScrollView scvTransferCheck;

  @NonNull
  public final TextView tvPartner;

  @NonNull
  public final TextView txvService;

  private ActivityTransferConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnTransfer,
      @NonNull ImageView imgPartnerLogo, @NonNull RelativeLayout layoutLogo,
      @NonNull LinearLayout lytContent, @NonNull ScrollView scvTransferCheck,
      @NonNull TextView tvPartner, @NonNull TextView txvService) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.imgPartnerLogo = imgPartnerLogo;
    this.layoutLogo = layoutLogo;
    this.lytContent = lytContent;
    this.scvTransferCheck = scvTransferCheck;
    this.tvPartner = tvPartner;
    this.txvService = txvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the root is built without parent layout
    // params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A given parent still lets it create matching layout
    // params, and attachment happens just below. If attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_transfer_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view not
    // found, in the order listed. Views after that one are never searched.
    missingId: {
      id = R.id.btn_transfer;
      // The lookup is generic, so if a view with this id is not a Button, the assignment throws
      // ClassCastException.
      Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.img_partner_logo;
      ImageView imgPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgPartnerLogo == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      RelativeLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.lytContent;
      LinearLayout lytContent = ViewBindings.findChildViewById(rootView, id);
      if (lytContent == null) {
        break missingId;
      }

      id = R.id.scvTransferCheck;
      ScrollView scvTransferCheck = ViewBindings.findChildViewById(rootView, id);
      if (scvTransferCheck == null) {
        break missingId;
      }

      id = R.id.tv_partner;
      TextView tvPartner = ViewBindings.findChildViewById(rootView, id);
      if (tvPartner == null) {
        break missingId;
      }

      id = R.id.txv_service;
      TextView txvService = ViewBindings.findChildViewById(rootView, id);
      if (txvService == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout, otherwise ClassCastException
      // is thrown here.
      return new ActivityTransferConfirmBinding((LinearLayout) rootView, btnTransfer,
          imgPartnerLogo, layoutLogo, lytContent, scvTransferCheck, tvPartner, txvService);
    }
    // getResourceName turns the int id into a package:type/entry name, so a missing tv_partner
    // gives a message ending in id/tv_partner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
