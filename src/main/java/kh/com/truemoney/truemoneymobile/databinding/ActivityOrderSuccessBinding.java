/*
 * Holds typed references to the ten child views of the order success layout, including a ViewPager
 * and the CirclePageIndicator placed with it. inflate builds the layout from its resource and
 * hands the root to bind. bind looks up each view in a fixed order and either returns a complete
 * holder or throws, naming the first view it could not find. getRoot returns the outer
 * RelativeLayout.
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

public final class ActivityOrderSuccessBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after its cast to RelativeLayout, and is exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this is final and assigned once from a lookup that bind has
   * already checked for null.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final CirclePageIndicator indicatorReport;

  @NonNull
  public final RelativeLayout layoutLogo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransactionComplete;

  @NonNull
  public final TextView tvTransactionDetail;

  @NonNull
  public final TextView txvTypetrueMoney;

  @NonNull
  public final ViewPager viewPagerMoneyTransfer;

  /**
   * Only bind calls this constructor, after every argument has been found.
   */
  private ActivityOrderSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgLogo, @NonNull CirclePageIndicator indicatorReport,
      @NonNull RelativeLayout layoutLogo, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTransactionComplete, @NonNull TextView tvTransactionDetail,
      @NonNull TextView txvTypetrueMoney, @NonNull ViewPager viewPagerMoneyTransfer) {
    this.rootView = rootView;
    this.img = img;
    this.imgLogo = imgLogo;
    this.indicatorReport = indicatorReport;
    this.layoutLogo = layoutLogo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTransactionComplete = tvTransactionComplete;
    this.tvTransactionDetail = tvTransactionDetail;
    this.txvTypetrueMoney = txvTypetrueMoney;
    this.viewPagerMoneyTransfer = viewPagerMoneyTransfer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_ attributes from the layout file are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is done separately so that bind
    // receives the layout's own root and not the parent that LayoutInflater would return on
    // attach.
    View root = inflater.inflate(R.layout.activity_order_success, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // The search order matters: only the first missing view is reported. For example, with img
    // present and img_logo absent, id ends as R.id.img_logo, and the eight views after it are
    // never looked up.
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction_complete;
      TextView tvTransactionComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionComplete == null) {
        break missingId;
      }

      id = R.id.tv_transaction_detail;
      TextView tvTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDetail == null) {
        break missingId;
      }

      id = R.id.txv_typetrueMoney;
      TextView txvTypetrueMoney = ViewBindings.findChildViewById(rootView, id);
      if (txvTypetrueMoney == null) {
        break missingId;
      }

      id = R.id.view_pager_money_transfer;
      ViewPager viewPagerMoneyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMoneyTransfer == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a RelativeLayout and throws
      // ClassCastException otherwise.
      return new ActivityOrderSuccessBinding((RelativeLayout) rootView, img, imgLogo,
          indicatorReport, layoutLogo, tvTime, tvTitle, tvTransactionComplete,
          tvTransactionDetail, txvTypetrueMoney, viewPagerMoneyTransfer);
    }
    // getResourceName expands the integer ID into package:id/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
