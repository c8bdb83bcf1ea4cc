/*
 * Binds the views of the activity_report_money_transfer layout: a RelativeLayout root and sixteen
 * TextViews, each looked up by ID and kept in a public final field. The inflate methods build the
 * view tree and hand its root to bind. bind checks every required ID in a fixed order and either
 * constructs the binding or throws, naming the first ID it could not find. Callers get the root
 * through getRoot and read or write the labels directly through the fields; nothing here sets any
 * text.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

/**
 * The Activity report money transfer binding.
 */
public final class ActivityReportMoneyTransferBinding implements ViewBinding {
  /**
   * Held separately from the labels so getRoot can return the inflated tree typed as
   * RelativeLayout; it is the same object bind received, cast once when the binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
     * The Lb amount moneytransfer report.
     */
  @NonNull
  public final TextView lbAmountMoneytransferReport;

  /**
     * The Lb att name moneytransfer report.
     */
  @NonNull
  public final TextView lbAttNameMoneytransferReport;

  /**
     * The Lb att value moneytransfer report.
     */
  @NonNull
  public final TextView lbAttValueMoneytransferReport;

  /**
     * The Lb commisstion moneytransfer report.
     */
  @NonNull
  public final TextView lbCommisstionMoneytransferReport;

  /**
     * The Lb cross currency moneytransfer report.
     */
  @NonNull
  public final TextView lbCrossCurrencyMoneytransferReport;

  /**
     * The Lb currency moneytransfer report.
     */
  @NonNull
  public final TextView lbCurrencyMoneytransferReport;

  /**
     * The Lb date moneytransfer report.
     */
  @NonNull
  public final TextView lbDateMoneytransferReport;

  /**
     * The Lb exchage rate moneytransfer report.
     */
  @NonNull
  public final TextView lbExchageRateMoneytransferReport;

  /**
     * The Lb fee moneytransfer report.
     */
  @NonNull
  public final TextView lbFeeMoneytransferReport;

  /**
     * The Lb moneytransfer type report.
     */
  @NonNull
  public final TextView lbMoneytransferTypeReport;

  /**
     * The Lb post moneytransfer report.
     */
  @NonNull
  public final TextView lbPostMoneytransferReport;

  /**
     * The Lb pre bal moneytransfer report.
     */
  @NonNull
  public final TextView lbPreBalMoneytransferReport;

  /**
     * The Lb secure expire moneytransfer report.
     */
  @NonNull
  public final TextView lbSecureExpireMoneytransferReport;

  /**
     * The Lb total debit moneytransfer report.
     */
  @NonNull
  public final TextView lbTotalDebitMoneytransferReport;

  /**
     * The Lb transfer type report.
     */
  @NonNull
  public final TextView lbTransferTypeReport;

  /**
     * The Lb txn moneytransfer report.
     */
  @NonNull
  public final TextView lbTxnMoneytransferReport;

  /**
   * Private, so instances come only from bind, which has already checked that none of the sixteen
   * labels is null. The argument order must match the call in bind, because every label is a
   * TextView and a swapped pair would still compile.
   */
  private ActivityReportMoneyTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lbAmountMoneytransferReport, @NonNull TextView lbAttNameMoneytransferReport,
      @NonNull TextView lbAttValueMoneytransferReport,
      @NonNull TextView lbCommisstionMoneytransferReport,
      @NonNull TextView lbCrossCurrencyMoneytransferReport,
      @NonNull TextView lbCurrencyMoneytransferReport, @NonNull TextView lbDateMoneytransferReport,
      @NonNull TextView lbExchageRateMoneytransferReport, @NonNull TextView lbFeeMoneytransferReport,
      @NonNull TextView lbMoneytransferTypeReport, @NonNull TextView lbPostMoneytransferReport,
      @NonNull TextView lbPreBalMoneytransferReport,
      @NonNull TextView lbSecureExpireMoneytransferReport,
      @NonNull TextView lbTotalDebitMoneytransferReport,
      @NonNull TextView lbTransferTypeReport, @NonNull TextView lbTxnMoneytransferReport) {
    this.rootView = rootView;
    this.lbAmountMoneytransferReport = lbAmountMoneytransferReport;
    this.lbAttNameMoneytransferReport = lbAttNameMoneytransferReport;
    this.lbAttValueMoneytransferReport = lbAttValueMoneytransferReport;
    this.lbCommisstionMoneytransferReport = lbCommisstionMoneytransferReport;
    this.lbCrossCurrencyMoneytransferReport = lbCrossCurrencyMoneytransferReport;
    this.lbCurrencyMoneytransferReport = lbCurrencyMoneytransferReport;
    this.lbDateMoneytransferReport = lbDateMoneytransferReport;
    this.lbExchageRateMoneytransferReport = lbExchageRateMoneytransferReport;
    this.lbFeeMoneytransferReport = lbFeeMoneytransferReport;
    this.lbMoneytransferTypeReport = lbMoneytransferTypeReport;
    this.lbPostMoneytransferReport = lbPostMoneytransferReport;
    this.lbPreBalMoneytransferReport = lbPreBalMoneytransferReport;
    this.lbSecureExpireMoneytransferReport = lbSecureExpireMoneytransferReport;
    this.lbTotalDebitMoneytransferReport = lbTotalDebitMoneytransferReport;
    this.lbTransferTypeReport = lbTransferTypeReport;
    this.lbTxnMoneytransferReport = lbTxnMoneytransferReport;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the RelativeLayout without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
     * Inflate activity report money transfer binding.
     *
     * @param inflater the inflater
     * @return the activity report money transfer binding
     */
  @NonNull
  public static ActivityReportMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the tree is inflated detached and
    // LayoutInflater cannot turn the root's layout_ attributes into layout parameters.
    return inflate(inflater, null, false);
  }

  /**
     * Inflate activity report money transfer binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the activity report money transfer binding
     */
  @NonNull
  public static ActivityReportMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller wants attachment, so the returned
    // View is the layout's own root rather than the parent; the parent is still passed so the root
    // gets layout parameters generated from it.
    View root = inflater.inflate(R.layout.activity_report_money_transfer, parent, false);
    // Attachment is done by hand afterwards; a true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the layout's root in both cases, so the ID lookups search only this layout's
    // subtree.
    return bind(root);
  }

  /**
     * Bind activity report money transfer binding.
     *
     * @param rootView the root view
     * @return the activity report money transfer binding
     */
  @NonNull
  public static ActivityReportMoneyTransferBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, for the error message below.
    int id;
    // Each lookup sets id first and breaks out on null, so the first missing view stops the
    // search. For example, if the fee label is absent, the eight lookups before it succeed, id is
    // left at R.id.lb_fee_moneytransfer_report, and the seven after it are never tried.
    missingId: {
      // The order of these lookups only decides which ID is reported when several are missing;
      // each view still goes to its own field.
      id = R.id.lb_amount_moneytransfer_report;
      // findChildViewById searches the children of rootView and their descendants; the cast
      // assumes this ID is on a TextView and throws ClassCastException otherwise.
      TextView lbAmountMoneytransferReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lbAmountMoneytransferReport == null) {
        break missingId;
      }

      id = R.id.lb_att_name_moneytransfer_report;
      TextView lbAttNameMoneytransferReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lbAttNameMoneytransferReport == null) {
        break missingId;
      }

      id = R.id.lb_att_value_moneytransfer_report;
      TextView lbAttValueMoneytransferReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lbAttValueMoneytransferReport == null) {
        break missingId;
      }

      id = R.id.lb_commisstion_moneytransfer_report;
      TextView lbCommisstionMoneytransferReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lbCommisstionMoneytransferReport == null) {
        break missingId;
      }

      id = R.id.lb_cross_currency_moneytransfer_report;
      TextView lbCrossCurrencyMoneytransferReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lbCrossCurrencyMoneytransferReport == null) {
        break missingId;
      }

      id = R.id.lb_currency_moneytransfer_report;
      TextView lbCurrencyMoneytransferReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lbCurrencyMoneytransferReport == null) {
        break missingId;
      }

      id = R.id.lb_date_moneytransfer_report;
      TextView lbDateMoneytransferReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lbDateMoneytransferReport == null) {
        break missingId;
      }

      id = R.id.lb_exchage_rate_moneytransfer_report;
      TextView lbExchageRateMoneytransferReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lbExchageRateMoneytransferReport == null) {
        break missingId;
      }

      id = R.id.lb_fee_moneytransfer_report;
      TextView lbFeeMoneytransferReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lbFeeMoneytransferReport == null) {
        break missingId;
      }

      id = R.id.lb_moneytransfer_type_report;
      TextView lbMoneytransferTypeReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lbMoneytransferTypeReport == null) {
        break missingId;
      }

      id = R.id.lb_post_moneytransfer_report;
      TextView lbPostMoneytransferReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lbPostMoneytransferReport == null) {
        break missingId;
      }

      id = R.id.lb_pre_bal_moneytransfer_report;
      TextView lbPreBalMoneytransferReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lbPreBalMoneytransferReport == null) {
        break missingId;
      }

      id = R.id.lb_secure_expire_moneytransfer_report;
      TextView lbSecureExpireMoneytransferReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lbSecureExpireMoneytransferReport == null) {
        break missingId;
      }

      id = R.id.lb_total_debit_moneytransfer_report;
      TextView lbTotalDebitMoneytransferReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lbTotalDebitMoneytransferReport == null) {
        break missingId;
      }

      id = R.id.lb_transfer_type_report;
      TextView lbTransferTypeReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lbTransferTypeReport == null) {
        break missingId;
      }

      // Last required label; once it is found, every argument for the constructor is non-null.
      id = R.id.lb_txn_moneytransfer_report;
      TextView lbTxnMoneytransferReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lbTxnMoneytransferReport == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the root is cast to RelativeLayout
      // here, so binding a view of another type throws ClassCastException.
      return new ActivityReportMoneyTransferBinding((RelativeLayout) rootView,
          lbAmountMoneytransferReport, lbAttNameMoneytransferReport, lbAttValueMoneytransferReport,
          lbCommisstionMoneytransferReport, lbCrossCurrencyMoneytransferReport,
          lbCurrencyMoneytransferReport, lbDateMoneytransferReport, lbExchageRateMoneytransferReport,
          lbFeeMoneytransferReport, lbMoneytransferTypeReport, lbPostMoneytransferReport,
          lbPreBalMoneytransferReport, lbSecureExpireMoneytransferReport,
          lbTotalDebitMoneytransferReport, lbTransferTypeReport, lbTxnMoneytransferReport);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, in the form
    // package:id/name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because a required view resolved to null; no binding is built
    // with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
