/*
 * Binds the activity_report_ptu layout to typed fields without the data binding library. inflate
 * builds the view tree from the layout resource, then bind looks up sixteen required TextView
 * children by ID and passes them, with the root, to the private constructor. The result is an
 * immutable holder, and getRoot hands back the root LinearLayout for use as the screen's content.
 * If any child is absent, binding stops with a NullPointerException naming that resource, so the
 * layout and this class must keep the same set of IDs.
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

/**
 * Holds one final reference per required child; all of them are assigned once in the constructor
 * and never reassigned.
 */
public final class ActivityReportPtuBinding implements ViewBinding {
  /**
   * The inflated layout root; bind casts the given view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lbAmountReport;

  @NonNull
  public final TextView lbAttName;

  @NonNull
  public final TextView lbAttValue;

  @NonNull
  public final TextView lbCommisstionReport;

  @NonNull
  public final TextView lbCrossCurrencyPtuReport;

  @NonNull
  public final TextView lbCurrencyReport;

  @NonNull
  public final TextView lbDateReport;

  @NonNull
  public final TextView lbExchageRatePtuReport;

  @NonNull
  public final TextView lbExpireDateReport;

  @NonNull
  public final TextView lbFeeReport;

  @NonNull
  public final TextView lbOperatorReport;

  @NonNull
  public final TextView lbPostReport;

  @NonNull
  public final TextView lbPreBalReport;

  @NonNull
  public final TextView lbSerailNumberReport;

  @NonNull
  public final TextView lbTotalDebitReport;

  @NonNull
  public final TextView lbTxnReport;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityReportPtuBinding(@NonNull LinearLayout rootView, @NonNull TextView lbAmountReport,
      @NonNull TextView lbAttName, @NonNull TextView lbAttValue,
      @NonNull TextView lbCommisstionReport, @NonNull TextView lbCrossCurrencyPtuReport,
      @NonNull TextView lbCurrencyReport, @NonNull TextView lbDateReport,
      @NonNull TextView lbExchageRatePtuReport, @NonNull TextView lbExpireDateReport,
      @NonNull TextView lbFeeReport, @NonNull TextView lbOperatorReport,
      @NonNull TextView lbPostReport, @NonNull TextView lbPreBalReport,
      @NonNull TextView lbSerailNumberReport, @NonNull TextView lbTotalDebitReport,
      @NonNull TextView lbTxnReport) {
    this.rootView = rootView;
    this.lbAmountReport = lbAmountReport;
    this.lbAttName = lbAttName;
    this.lbAttValue = lbAttValue;
    this.lbCommisstionReport = lbCommisstionReport;
    this.lbCrossCurrencyPtuReport = lbCrossCurrencyPtuReport;
    this.lbCurrencyReport = lbCurrencyReport;
    this.lbDateReport = lbDateReport;
    this.lbExchageRatePtuReport = lbExchageRatePtuReport;
    this.lbExpireDateReport = lbExpireDateReport;
    this.lbFeeReport = lbFeeReport;
    this.lbOperatorReport = lbOperatorReport;
    this.lbPostReport = lbPostReport;
    this.lbPreBalReport = lbPreBalReport;
    this.lbSerailNumberReport = lbSerailNumberReport;
    this.lbTotalDebitReport = lbTotalDebitReport;
    this.lbTxnReport = lbTxnReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportPtuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the view detached, and the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportPtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed to false and adding the view by hand afterwards lets the parent
    // supply layout params while attachment still happens only on request.
    View root = inflater.inflate(R.layout.activity_report_ptu, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportPtuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed; the return inside is reached only when all sixteen lookups succeed.
    missingId: {
      id = R.id.lb_amount_report;
      TextView lbAmountReport = ViewBindings.findChildViewById(rootView, id);
      if (lbAmountReport == null) {
        break missingId;
      }

      id = R.id.lb_att_name;
      TextView lbAttName = ViewBindings.findChildViewById(rootView, id);
      if (lbAttName == null) {
        break missingId;
      }

      id = R.id.lb_att_value;
      TextView lbAttValue = ViewBindings.findChildViewById(rootView, id);
      if (lbAttValue == null) {
        break missingId;
      }

      id = R.id.lb_commisstion_report;
      TextView lbCommisstionReport = ViewBindings.findChildViewById(rootView, id);
      if (lbCommisstionReport == null) {
        break missingId;
      }

      id = R.id.lb_cross_currency_ptu_report;
      TextView lbCrossCurrencyPtuReport = ViewBindings.findChildViewById(rootView, id);
      if (lbCrossCurrencyPtuReport == null) {
        break missingId;
      }

      id = R.id.lb_currency_report;
      TextView lbCurrencyReport = ViewBindings.findChildViewById(rootView, id);
      if (lbCurrencyReport == null) {
        break missingId;
      }

      id = R.id.lb_date_report;
      TextView lbDateReport = ViewBindings.findChildViewById(rootView, id);
      if (lbDateReport == null) {
        break missingId;
      }

      id = R.id.lb_exchage_rate_ptu_report;
      TextView lbExchageRatePtuReport = ViewBindings.findChildViewById(rootView, id);
      if (lbExchageRatePtuReport == null) {
        break missingId;
      }

      id = R.id.lb_expire_date_report;
      TextView lbExpireDateReport = ViewBindings.findChildViewById(rootView, id);
      if (lbExpireDateReport == null) {
        break missingId;
      }

      id = R.id.lb_fee_report;
      TextView lbFeeReport = ViewBindings.findChildViewById(rootView, id);
      if (lbFeeReport == null) {
        break missingId;
      }

      id = R.id.lb_operator_report;
      TextView lbOperatorReport = ViewBindings.findChildViewById(rootView, id);
      if (lbOperatorReport == null) {
        break missingId;
      }

      id = R.id.lb_post_report;
      TextView lbPostReport = ViewBindings.findChildViewById(rootView, id);
      if (lbPostReport == null) {
        break missingId;
      }

      id = R.id.lb_pre_bal_report;
      TextView lbPreBalReport = ViewBindings.findChildViewById(rootView, id);
      if (lbPreBalReport == null) {
        break missingId;
      }

      id = R.id.lb_serail_number_report;
      TextView lbSerailNumberReport = ViewBindings.findChildViewById(rootView, id);
      if (lbSerailNumberReport == null) {
        break missingId;
      }

      id = R.id.lb_total_debit_report;
      TextView lbTotalDebitReport = ViewBindings.findChildViewById(rootView, id);
      if (lbTotalDebitReport == null) {
        break missingId;
      }

      id = R.id.lb_txn_report;
      TextView lbTxnReport = ViewBindings.findChildViewById(rootView, id);
      if (lbTxnReport == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityReportPtuBinding((LinearLayout) rootView, lbAmountReport, lbAttName,
          lbAttValue, lbCommisstionReport, lbCrossCurrencyPtuReport, lbCurrencyReport,
          lbDateReport, lbExchageRatePtuReport, lbExpireDateReport, lbFeeReport, lbOperatorReport,
          lbPostReport, lbPreBalReport, lbSerailNumberReport, lbTotalDebitReport, lbTxnReport);
    }
    // getResourceName turns the numeric ID into a full package:type/entry name, so a missing
    // lb_fee_report, for example, is reported by that name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
