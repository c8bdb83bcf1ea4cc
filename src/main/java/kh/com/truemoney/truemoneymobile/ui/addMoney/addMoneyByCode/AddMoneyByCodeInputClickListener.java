/*
 * Dispatches a click to one of four static methods on AddMoneyByCodeInputActivity, chosen by the
 * action code fixed at construction. 0 and 1 run the two bottom-sheet dismiss methods, and 2 runs
 * showTrueCodeExample.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode;

import android.view.View;

public final class AddMoneyByCodeInputClickListener implements View.OnClickListener {
  public final int action;

  public final AddMoneyByCodeInputActivity activity;

  public AddMoneyByCodeInputClickListener(AddMoneyByCodeInputActivity addMoneyByCodeInputActivity, int i) {
    this.action = i;
    this.activity = addMoneyByCodeInputActivity;
  }

  @Override
  public final void onClick(View view) {
    int i = this.action;
    AddMoneyByCodeInputActivity addMoneyByCodeInputActivity = this.activity;
    switch (i) {
      case 0:
        AddMoneyByCodeInputActivity.dismissConfirmTrueCodeBottomSheet(addMoneyByCodeInputActivity, view);
        return;
      case 1:
        AddMoneyByCodeInputActivity.dismissIrThConfirmBottomSheet(addMoneyByCodeInputActivity, view);
        return;
      case 2:
        AddMoneyByCodeInputActivity.showTrueCodeExample(addMoneyByCodeInputActivity, view);
        return;
      // Every code other than 0, 1 or 2, for example 3 or 7, runs showIrThCodeExample.
      default:
        AddMoneyByCodeInputActivity.showIrThCodeExample(addMoneyByCodeInputActivity, view);
        return;
    }
  }
}
