/*
 * Forwards a click to a static receipt handler on AddMoneyByCodeSuccessActivity, chosen by the
 * action code fixed at construction.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode;

import android.view.View;

public final class AddMoneyByCodeSuccessClickListener implements View.OnClickListener {
  public final int action;

  public final AddMoneyByCodeSuccessActivity activity;

  public AddMoneyByCodeSuccessClickListener(AddMoneyByCodeSuccessActivity addMoneyByCodeSuccessActivity, int i) {
    this.action = i;
    this.activity = addMoneyByCodeSuccessActivity;
  }

  @Override
  public final void onClick(View view) {
    int i = this.action;
    AddMoneyByCodeSuccessActivity addMoneyByCodeSuccessActivity = this.activity;
    switch (i) {
      case 0:
        AddMoneyByCodeSuccessActivity.clickSaveReceipt(addMoneyByCodeSuccessActivity, view);
        return;
      // Any code other than 0, such as 1 or 9, runs clickShareReceipt, so only 0 saves the
      // receipt.
      default:
        AddMoneyByCodeSuccessActivity.clickShareReceipt(addMoneyByCodeSuccessActivity, view);
        return;
    }
  }
}
