/*
 * Routes a click to one of two static continue handlers on AddMoneyByCodeInputActivity. It passes
 * along the activity and view binding captured at construction. The action code picks the handler,
 * so one listener class serves both buttons.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode;

import android.view.View;

import kh.com.truemoney.truemoneymobile.databinding.ActivityAddMoneyByCodeInputBinding;

public final class AddMoneyByCodeInputBindingClickListener implements View.OnClickListener {
  /**
   * Set once in the constructor and fixed for the listener's life.
   */
  public final int action;

  public final AddMoneyByCodeInputActivity activity;

  public final ActivityAddMoneyByCodeInputBinding binding;

  public AddMoneyByCodeInputBindingClickListener(AddMoneyByCodeInputActivity addMoneyByCodeInputActivity, ActivityAddMoneyByCodeInputBinding activityAddMoneyByCodeInputBinding, int i) {
    this.action = i;
    this.activity = addMoneyByCodeInputActivity;
    this.binding = activityAddMoneyByCodeInputBinding;
  }

  @Override
  public final void onClick(View view) {
    int i = this.action;
    ActivityAddMoneyByCodeInputBinding activityAddMoneyByCodeInputBinding = this.binding;
    AddMoneyByCodeInputActivity addMoneyByCodeInputActivity = this.activity;
    switch (i) {
      case 0:
        AddMoneyByCodeInputActivity.onTrueCodeContinueClick(addMoneyByCodeInputActivity, activityAddMoneyByCodeInputBinding, view);
        return;
      // Any action other than 0, such as 1 or -5, falls through to onIrThContinueClick, so no
      // value is rejected.
      default:
        AddMoneyByCodeInputActivity.onIrThContinueClick(addMoneyByCodeInputActivity, activityAddMoneyByCodeInputBinding, view);
        return;
    }
  }
}
