/*
 * Click listener that holds a BottomSheetDialog and, by action, calls dismissNextPayDaySheet for
 * 0, dismissLateFeeSheet for 1, or dismissRequestLimitSheet for any other value, passing the
 * dialog and the view.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceLoanDetail;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SalaryAdvanceLoanDetailDialogClickListener implements View.OnClickListener {
  public final int action;

  public final BottomSheetDialog dialog;

  public SalaryAdvanceLoanDetailDialogClickListener(BottomSheetDialog dialog, int action) {
    this.action = action;
    this.dialog = dialog;
  }

  @Override()
  public final void onClick(View view) {
    // No activity reference is kept; the handler gets only the dialog and the clicked view.
    switch (this.action) {
      case 0: SalaryAdvanceLoanDetailActivity.dismissNextPayDaySheet(dialog, view); break;
      case 1: SalaryAdvanceLoanDetailActivity.dismissLateFeeSheet(dialog, view); break;
      default: SalaryAdvanceLoanDetailActivity.dismissRequestLimitSheet(dialog, view); break;
    }
  }
}
