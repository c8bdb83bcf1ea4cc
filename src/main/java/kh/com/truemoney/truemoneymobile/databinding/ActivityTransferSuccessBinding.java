/*
 * Gives typed access to the transfer success screen, a RelativeLayout root with ten required
 * children, including a ViewPager and a CirclePageIndicator from the viewpagerindicator library.
 * inflate loads the layout and always passes its root to bind. bind resolves the ten ids in a
 * fixed order and stops at the first missing one with a NullPointerException. A returned binding
 * therefore holds non-null references to every listed view, which stay tied to that one inflated
 * tree.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityTransferSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgLogoPartner;

  /**
   * This field's type comes from an external library, so the view with id indicator_report must be
   * that class or a subclass. Any other type makes the typed lookup in bind fail with
   * ClassCastException.
   */
  @NonNull
  public final CirclePageIndicator indicatorReport;

  @NonNull
  public final RelativeLayout layoutLogo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleTypeBillpay;

  @NonNull
  public final TextView tvTransactionComplete;

  @NonNull
  public final TextView txvPartner;

  @NonNull
  public final TextView txvServiceName;

  /**
   * This pager is bound here only as a view reference. Any adapter or link to indicatorReport is
   * left to the caller.
   */
  @NonNull
  public final ViewPager viewPagerTransferSuccess;

  private ActivityTransferSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgLogoPartner, @NonNull CirclePageIndicator indicatorReport,
      @NonNull RelativeLayout layoutLogo, @NonNull TextView tvTime,
      @NonNull TextView tvTitleTypeBillpay, @NonNull TextView tvTransactionComplete,
      @NonNull TextView txvPartner, @NonNull TextView txvServiceName,
      @NonNull ViewPager viewPagerTransferSuccess) {
    this.rootView = rootView;
    this.img = img;
    this.imgLogoPartner = imgLogoPartner;
    this.indicatorReport = indicatorReport;
    this.layoutLogo = layoutLogo;
    this.tvTime = tvTime;
    this.tvTitleTypeBillpay = tvTitleTypeBillpay;
    this.tvTransactionComplete = tvTransactionComplete;
    this.txvPartner = txvPartner;
    this.txvServiceName = txvServiceName;
    this.viewPagerTransferSuccess = viewPagerTransferSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and no attachment, so callers get a standalone
    // root, as used for an activity content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false, then calling addView below, keeps parent-derived layout
    // params while leaving attachment to this method. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_transfer_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor and falls to the throw below. At that
    // point id is the id of the failing lookup, e.g. if tv_time is absent, the later ids from
    // tv_title_type_billpay onward are never checked.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_logo_partner;
      ImageView imgLogoPartner = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoPartner == null) {
        break missingId;
      }

      id = R.id.indicator_report;
      // findChildViewById is generic, so the assignment casts. If a view with this id exists but
      // is not a CirclePageIndicator, the result is ClassCastException rather than the missing-id
      // exception.
      CirclePageIndicator indicatorReport = ViewBindings.findChildViewById(rootView, id);
      if (indicatorReport == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      RelativeLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_type_billpay;
      TextView tvTitleTypeBillpay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTypeBillpay == null) {
        break missingId;
      }

      id = R.id.tv_transaction_complete;
      TextView tvTransactionComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionComplete == null) {
        break missingId;
      }

      id = R.id.txv_partner;
      TextView txvPartner = ViewBindings.findChildViewById(rootView, id);
      if (txvPartner == null) {
        break missingId;
      }

      id = R.id.txv_service_name;
      TextView txvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (txvServiceName == null) {
        break missingId;
      }

      id = R.id.view_pager_transfer_success;
      ViewPager viewPagerTransferSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTransferSuccess == null) {
        break missingId;
      }

      // Only the root's declared type is checked by this cast. A layout whose top element is not a
      // RelativeLayout throws ClassCastException once all ten lookups have succeeded.
      return new ActivityTransferSuccessBinding((RelativeLayout) rootView, img, imgLogoPartner,
          indicatorReport, layoutLogo, tvTime, tvTitleTypeBillpay, tvTransactionComplete,
          txvPartner, txvServiceName, viewPagerTransferSuccess);
    }
    // The message uses the full resource name, such as one ending in
    // id/view_pager_transfer_success, and not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
