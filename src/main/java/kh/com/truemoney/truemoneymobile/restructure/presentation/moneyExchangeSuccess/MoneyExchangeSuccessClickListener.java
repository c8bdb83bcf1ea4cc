/*
 * Routes a view click to one of three static actions on MoneyExchangeSuccessActivity, chosen by
 * the integer id fixed at construction.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeSuccess;

import android.view.View;

public final class MoneyExchangeSuccessClickListener implements View.OnClickListener {
  // Selects which activity action this listener forwards to.
  public final int id;

  public final MoneyExchangeSuccessActivity activity;

  public MoneyExchangeSuccessClickListener(MoneyExchangeSuccessActivity activity, int id) {
    this.id = id;
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    switch (id) {
      case 0: {
        MoneyExchangeSuccessActivity.onCloseClick(activity, view);
        break;
      }
      case 1: {
        MoneyExchangeSuccessActivity.onSaveClick(activity, view);
        break;
      }
      // Any id other than 0 or 1, for example 2 or -1, lands here and triggers the share action.
      default: {
        MoneyExchangeSuccessActivity.onShareClick(activity, view);
        break;
      }
    }
  }
}
