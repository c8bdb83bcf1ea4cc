/*
 * Binds the activity_billpay_new_detail layout, whose root is a RelativeLayout, to typed fields:
 * two images, a logo container, five TextViews, a ViewPager and a CirclePageIndicator from the
 * viewpagerindicator library. inflate creates the tree and defers to bind, which resolves each of
 * the ten children by id and fails on the first one that is absent. The pager and the indicator
 * are exposed as separate fields, and nothing here links the two, so pairing them is up to the
 * caller.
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

public final class ActivityBillpayNewDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgLogo;

  /**
   * The generic result of findChildViewById is converted to this type at assignment, so a view of
   * another class under this id fails there with ClassCastException.
   */
  @NonNull
  public final CirclePageIndicator indicatorReport;

  @NonNull
  public final RelativeLayout layoutLogo;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleTypeBillpay;

  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final TextView tvTransactionComplete;

  @NonNull
  public final ViewPager viewPagerBillPay;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup succeeds; no
   * field is ever null.
   */
  private ActivityBillpayNewDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgLogo, @NonNull CirclePageIndicator indicatorReport,
      @NonNull RelativeLayout layoutLogo, @NonNull TextView tvSubTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTitleTypeBillpay, @NonNull TextView tvTitles,
      @NonNull TextView tvTransactionComplete, @NonNull ViewPager viewPagerBillPay) {
    this.rootView = rootView;
    this.img = img;
    this.imgLogo = imgLogo;
    this.indicatorReport = indicatorReport;
    this.layoutLogo = layoutLogo;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitleTypeBillpay = tvTitleTypeBillpay;
    this.tvTitles = tvTitles;
    this.tvTransactionComplete = tvTransactionComplete;
    this.viewPagerBillPay = viewPagerBillPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillpayNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the root unattached and its layout params
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillpayNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params; adding to it is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_billpay_new_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillpayNewDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends the block and is reported.
    int id;
    // Checks run in the order written, so when several ids are missing, the one reported is the
    // first in this sequence.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.indicator_report;
      CirclePageIndicator indicatorReport = ViewBindings.findChildViewById(rootView, id);
      if (indicatorReport == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      RelativeLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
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

      id = R.id.tv_titles;
      TextView tvTitles = ViewBindings.findChildViewById(rootView, id);
      if (tvTitles == null) {
        break missingId;
      }

      id = R.id.tv_transaction_complete;
      TextView tvTransactionComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionComplete == null) {
        break missingId;
      }

      id = R.id.view_pager_bill_pay;
      ViewPager viewPagerBillPay = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBillPay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityBillpayNewDetailBinding((RelativeLayout) rootView, img, imgLogo,
          indicatorReport, layoutLogo, tvSubTitle, tvTime, tvTitleTypeBillpay, tvTitles,
          tvTransactionComplete, viewPagerBillPay);
    }
    // Example: with img and img_logo present but indicator_report absent, the third check breaks
    // and the message names indicator_report; layout_logo and every later id are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
