/*
 * Gives typed access to the 22 views of the activity_referral_new layout, whose root is a
 * LinearLayout, using view binding rather than data binding. inflate inflates the layout detached,
 * adds it to the parent only when asked, and passes the root to bind. bind looks up each required
 * id in a fixed order inside a labeled block. The first id that is not found exits the block, and
 * its resource name is put in a NullPointerException. When every lookup succeeds, the private
 * constructor stores the views in final fields for the caller.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.TMView;

public final class ActivityReferralNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnShareInviterCode;

  @NonNull
  public final LinearLayout imgLogoall;

  @NonNull
  public final RelativeLayout layoutActive;

  @NonNull
  public final RelativeLayout layoutNonActive;

  @NonNull
  public final LinearLayout layoutSummaryReferral;

  @NonNull
  public final LinearLayout layoutSwitch;

  /**
   * Declared as TMView, so the view at layout_term_condition must be that class for bind to
   * succeed.
   */
  @NonNull
  public final TMView layoutTermCondition;

  @NonNull
  public final TMView layoutTop;

  @NonNull
  public final LinearLayout lytSummary;

  /**
   * Typed as the SwitchButton from the com.kyleduo.switchbutton library, the view found at
   * swh_enable_referral.
   */
  @NonNull
  public final SwitchButton swhEnableReferral;

  @NonNull
  public final TextView temandconditions;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvReferral;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTermCondition;

  @NonNull
  public final TextView tvTitleReferralCode;

  @NonNull
  public final TextView tvTitleTermCondition;

  @NonNull
  public final TextView tvTotalActive;

  @NonNull
  public final TextView txvActive;

  @NonNull
  public final TextView txvNoActive;

  @NonNull
  public final TextView txvShareInviterCode;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityReferralNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnShareInviterCode, @NonNull LinearLayout imgLogoall,
      @NonNull RelativeLayout layoutActive, @NonNull RelativeLayout layoutNonActive,
      @NonNull LinearLayout layoutSummaryReferral, @NonNull LinearLayout layoutSwitch,
      @NonNull TMView layoutTermCondition, @NonNull TMView layoutTop,
      @NonNull LinearLayout lytSummary, @NonNull SwitchButton swhEnableReferral,
      @NonNull TextView temandconditions, @NonNull TextView tvCommission,
      @NonNull TextView tvReferral, @NonNull TextView tvReferralCode, @NonNull TextView tvStatus,
      @NonNull TextView tvTermCondition, @NonNull TextView tvTitleReferralCode,
      @NonNull TextView tvTitleTermCondition, @NonNull TextView tvTotalActive,
      @NonNull TextView txvActive, @NonNull TextView txvNoActive,
      @NonNull TextView txvShareInviterCode) {
    this.rootView = rootView;
    this.btnShareInviterCode = btnShareInviterCode;
    this.imgLogoall = imgLogoall;
    this.layoutActive = layoutActive;
    this.layoutNonActive = layoutNonActive;
    this.layoutSummaryReferral = layoutSummaryReferral;
    this.layoutSwitch = layoutSwitch;
    this.layoutTermCondition = layoutTermCondition;
    this.layoutTop = layoutTop;
    this.lytSummary = lytSummary;
    this.swhEnableReferral = swhEnableReferral;
    this.temandconditions = temandconditions;
    this.tvCommission = tvCommission;
    this.tvReferral = tvReferral;
    this.tvReferralCode = tvReferralCode;
    this.tvStatus = tvStatus;
    this.tvTermCondition = tvTermCondition;
    this.tvTitleReferralCode = tvTitleReferralCode;
    this.tvTitleTermCondition = tvTitleTermCondition;
    this.tvTotalActive = tvTotalActive;
    this.txvActive = txvActive;
    this.txvNoActive = txvNoActive;
    this.txvShareInviterCode = txvShareInviterCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityReferralNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent, so the root's layout params are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent is used only for layout params and adding is
    // left to the next step.
    View root = inflater.inflate(R.layout.activity_referral_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityReferralNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // exception below.
    missingId: {
      id = R.id.btnShareInviterCode;
      // findChildViewById searches the views below rootView; a null result means the id is absent
      // from this tree.
      LinearLayout btnShareInviterCode = ViewBindings.findChildViewById(rootView, id);
      if (btnShareInviterCode == null) {
        break missingId;
      }

      // The resource id is img_logoall while the field is imgLogoall; the lookup always uses the
      // resource id.
      id = R.id.img_logoall;
      LinearLayout imgLogoall = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoall == null) {
        break missingId;
      }

      id = R.id.layout_active;
      RelativeLayout layoutActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutActive == null) {
        break missingId;
      }

      id = R.id.layout_non_active;
      RelativeLayout layoutNonActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutNonActive == null) {
        break missingId;
      }

      id = R.id.layout_summary_referral;
      LinearLayout layoutSummaryReferral = ViewBindings.findChildViewById(rootView, id);
      if (layoutSummaryReferral == null) {
        break missingId;
      }

      id = R.id.layout_switch;
      LinearLayout layoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitch == null) {
        break missingId;
      }

      id = R.id.layout_term_condition;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // here fails with ClassCastException rather than a missing-view error.
      TMView layoutTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermCondition == null) {
        break missingId;
      }

      id = R.id.layout_top;
      TMView layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.lyt_summary;
      LinearLayout lytSummary = ViewBindings.findChildViewById(rootView, id);
      if (lytSummary == null) {
        break missingId;
      }

      id = R.id.swh_enable_referral;
      // Same cast rule: the view at swh_enable_referral must be a SwitchButton.
      SwitchButton swhEnableReferral = ViewBindings.findChildViewById(rootView, id);
      if (swhEnableReferral == null) {
        break missingId;
      }

      id = R.id.temandconditions;
      TextView temandconditions = ViewBindings.findChildViewById(rootView, id);
      if (temandconditions == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_referral;
      TextView tvReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvReferral == null) {
        break missingId;
      }

      id = R.id.tv_referral_code;
      TextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_term_condition;
      TextView tvTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermCondition == null) {
        break missingId;
      }

      id = R.id.tv_title_referral_code;
      TextView tvTitleReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReferralCode == null) {
        break missingId;
      }

      id = R.id.tv_title_term_condition;
      TextView tvTitleTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTermCondition == null) {
        break missingId;
      }

      id = R.id.tv_total_active;
      TextView tvTotalActive = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalActive == null) {
        break missingId;
      }

      id = R.id.txv_active;
      TextView txvActive = ViewBindings.findChildViewById(rootView, id);
      if (txvActive == null) {
        break missingId;
      }

      id = R.id.txv_no_active;
      TextView txvNoActive = ViewBindings.findChildViewById(rootView, id);
      if (txvNoActive == null) {
        break missingId;
      }

      id = R.id.txv_share_inviter_code;
      TextView txvShareInviterCode = ViewBindings.findChildViewById(rootView, id);
      if (txvShareInviterCode == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; rootView is cast to LinearLayout, so it must
      // be the layout's own root.
      return new ActivityReferralNewBinding((LinearLayout) rootView, btnShareInviterCode,
          imgLogoall, layoutActive, layoutNonActive, layoutSummaryReferral, layoutSwitch,
          layoutTermCondition, layoutTop, lytSummary, swhEnableReferral, temandconditions,
          tvCommission, tvReferral, tvReferralCode, tvStatus, tvTermCondition, tvTitleReferralCode,
          tvTitleTermCondition, tvTotalActive, txvActive, txvNoActive, txvShareInviterCode);
    }
    // getResourceName gives the full name, in package:type/entry form, for example ending in
    // id/tv_status if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended to the message, so the log
    // shows which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
