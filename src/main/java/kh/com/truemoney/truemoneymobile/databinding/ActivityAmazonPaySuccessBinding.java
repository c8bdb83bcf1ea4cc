/*
 * Binds the success screen's layout to typed references for its images, detail block and the text
 * fields for amounts, fees, time, transaction details and status. The inflate overloads inflate
 * the layout and delegate to bind, and bind also serves callers that already hold an inflated
 * root. bind resolves seventeen children in a fixed order and constructs the binding only when
 * every one is present. A missing view throws an exception naming its id, and the root must be a
 * RelativeLayout for the final cast to succeed.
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

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.TMView;

public final class ActivityAmazonPaySuccessBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot and not exposed as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TMView layoutDetail;

  @NonNull
  public final RelativeLayout layoutLine;

  @NonNull
  public final RelativeLayout layoutLogo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCrossCurrency;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFee;

  /**
   * Required like every other child view: a layout without this id makes bind throw.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTransactionComplete;

  @NonNull
  public final TextView tvTransactionDetail;

  @NonNull
  public final TextView tvTxn;

  @NonNull
  public final TextView txvDiscount;

  @NonNull
  public final TextView txvTypetrueMoney;

  /**
   * Private constructor; bind is the only caller, and it supplies views it has already found under
   * rootView.
   */
  private ActivityAmazonPaySuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgLogo, @NonNull TMView layoutDetail, @NonNull RelativeLayout layoutLine,
      @NonNull RelativeLayout layoutLogo, @NonNull TextView tvAmount,
      @NonNull TextView tvCrossCurrency, @NonNull TextView tvDiscount, @NonNull TextView tvFee,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
      @NonNull TextView tvTransactionComplete, @NonNull TextView tvTransactionDetail,
      @NonNull TextView tvTxn, @NonNull TextView txvDiscount, @NonNull TextView txvTypetrueMoney) {
    this.rootView = rootView;
    this.img = img;
    this.imgLogo = imgLogo;
    this.layoutDetail = layoutDetail;
    this.layoutLine = layoutLine;
    this.layoutLogo = layoutLogo;
    this.tvAmount = tvAmount;
    this.tvCrossCurrency = tvCrossCurrency;
    this.tvDiscount = tvDiscount;
    this.tvFee = tvFee;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTransactionComplete = tvTransactionComplete;
    this.tvTransactionDetail = tvTransactionDetail;
    this.tvTxn = tvTxn;
    this.txvDiscount = txvDiscount;
    this.txvTypetrueMoney = txvTypetrueMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmazonPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; equivalent to calling inflate(inflater, null,
    // false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmazonPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned view is the layout root even when a
    // parent is given; the parent only provides layout params at this point.
    View root = inflater.inflate(R.layout.activity_amazon_pay_success, parent, false);
    // Manual attach happens after inflation, and it needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmazonPaySuccessBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that, after a break, the message below names the view
    // that was not found.
    int id;
    // Every failed lookup breaks to the code after this block, and only a run with no break
    // reaches the constructor call.
    missingId: {
      id = R.id.img;
      // Lookups run in the fixed order of this block, which is also the order in which missing
      // views are detected.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      TMView layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_line;
      RelativeLayout layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      RelativeLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cross_currency;
      TextView tvCrossCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossCurrency == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      // Example trace: if the layout lacks tv_time, the nine lookups from img through tv_fee
      // succeed, this one returns null and breaks, and id still holds R.id.tv_time, so the message
      // names tv_time.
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

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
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

      id = R.id.tv_txn;
      TextView tvTxn = ViewBindings.findChildViewById(rootView, id);
      if (tvTxn == null) {
        break missingId;
      }

      id = R.id.txv_discount;
      TextView txvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txvDiscount == null) {
        break missingId;
      }

      id = R.id.txv_typetrueMoney;
      TextView txvTypetrueMoney = ViewBindings.findChildViewById(rootView, id);
      if (txvTypetrueMoney == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root element to be a RelativeLayout, otherwise a
      // ClassCastException is thrown here.
      return new ActivityAmazonPaySuccessBinding((RelativeLayout) rootView, img, imgLogo,
          layoutDetail, layoutLine, layoutLogo, tvAmount, tvCrossCurrency, tvDiscount, tvFee,
          tvTime, tvTitle, tvTotal, tvTransactionComplete, tvTransactionDetail, tvTxn, txvDiscount,
          txvTypetrueMoney);
    }
    // Resolves the stored id into its resource name, of the form package:id/name, for a readable
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raises the layout mismatch at bind time instead of returning a binding whose fields could be
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
