/*
 * Click listener that routes a view click to RecentAdvanceActivity: action 0 calls onUnpaidClick,
 * and any other action calls onPaidClick, each with the activity and the clicked view.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.recentAdvances;

import android.view.View;

public final class RecentAdvanceClickListener implements View.OnClickListener {
  public final int action;

  public final RecentAdvanceActivity activity;

  public RecentAdvanceClickListener(RecentAdvanceActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override()
  public final void onClick(View view) {
    switch (this.action) {
      case 0: RecentAdvanceActivity.onUnpaidClick(activity, view); break;
      default: RecentAdvanceActivity.onPaidClick(activity, view); break;
    }
  }
}
