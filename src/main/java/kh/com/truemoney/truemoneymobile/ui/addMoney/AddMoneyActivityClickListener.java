/*
 * One listener class serves four add-money buttons: each instance keeps an index chosen at
 * construction, and onClick routes the click to the matching static handler on AddMoneyActivity,
 * passing the activity and the clicked view.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney;

import android.view.View;

/**
 * Click listener for {@link AddMoneyActivity} click handlers.
 */
public final class AddMoneyActivityClickListener implements View.OnClickListener {
  public final int index;
  public final AddMoneyActivity activity;

  public AddMoneyActivityClickListener(AddMoneyActivity activity, int idx) {
    this.index = idx;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Index 0 goes to the code handler, 1 to KHQR and 2 to nearby agents; any other value, such as
    // 3 or a negative index, opens the bank list.
    switch(index) {
      case 0:
        AddMoneyActivity.onTrueCodeClick(activity, view);
        break;
      case 1:
        AddMoneyActivity.onKhqrClick(activity, view);
        break;
      case 2:
        AddMoneyActivity.onNearbyAgentsClick(activity, view);
        break;
      default:
        AddMoneyActivity.onBankListClick(activity, view);
        break;
    }
  }
}
