/*
 * Click listener that passes the activity and the clicked view to one of five static handlers on
 * SalaryAdvanceLoanDetailActivity$observeViewModel$1, chosen by action.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceLoanDetail;

import android.view.View;

public final class SalaryAdvanceLoanDetailActivityClickListener implements View.OnClickListener {
  public final int action;

  public final SalaryAdvanceLoanDetailActivity activity;

  public SalaryAdvanceLoanDetailActivityClickListener(
      SalaryAdvanceLoanDetailActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override()
  public final void onClick(View view) {
    // Actions 0 to 3 select the tutorial, recent advance, back and late-fee help handlers; every
    // other value, negatives included, falls through to the next-pay-day handler.
    switch (this.action) {
      case 0:
       SalaryAdvanceLoanDetailActivity$observeViewModel$1.onServiceTutorialClick(activity, view);
       break;
      case 1:
       SalaryAdvanceLoanDetailActivity$observeViewModel$1.onRecentAdvanceClick(activity, view);
       break;
      case 2:
       SalaryAdvanceLoanDetailActivity$observeViewModel$1.onBackClick(activity, view);
       break;
      case 3:
       SalaryAdvanceLoanDetailActivity$observeViewModel$1.onLateFeeHelpClick(activity, view);
       break;
      default:
       SalaryAdvanceLoanDetailActivity$observeViewModel$1.onNextPayDayClick(activity, view);
       break;
    }
  }
}
