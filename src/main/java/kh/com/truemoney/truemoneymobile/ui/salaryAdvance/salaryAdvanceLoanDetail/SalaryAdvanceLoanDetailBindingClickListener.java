/*
 * Click listener that also carries a payload whose type depends on action: 0 passes it as the
 * screen's binding to onDropDownDetailClick, and any other value passes it as a
 * PostLoad.SalaryAdvancement to onNewRequestClick.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceLoanDetail;

import android.view.View;

import kh.com.truemoney.truemoneymobile.databinding.ActivitySalaryAdvanceLoanDetailBinding;
import kh.com.truemoney.truemoneymobile.models.auth.PostLoad;

public final class SalaryAdvanceLoanDetailBindingClickListener implements View.OnClickListener {
  public final int action;

  public final SalaryAdvanceLoanDetailActivity activity;

  /**
   * The payload is stored as Object and cast in onClick, so it must match the action or the click
   * throws ClassCastException.
   */
  public final Object payload;

  public SalaryAdvanceLoanDetailBindingClickListener(SalaryAdvanceLoanDetailActivity activity,
      Object payload, int action) {
    this.action = action;
    this.activity = activity;
    this.payload = payload;
  }

  @Override()
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
       SalaryAdvanceLoanDetailActivity$observeViewModel$1.onDropDownDetailClick(activity, (ActivitySalaryAdvanceLoanDetailBinding)payload, view);
       break;
      default:
       SalaryAdvanceLoanDetailActivity$observeViewModel$1.onNewRequestClick(activity, (PostLoad.SalaryAdvancement)payload, view);
       break;
    }
  }
}
