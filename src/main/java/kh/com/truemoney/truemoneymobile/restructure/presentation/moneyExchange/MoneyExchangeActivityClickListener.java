/*
 * Routes a view click to one of two static MoneyExchangeActivity handlers, chosen by the action
 * code given at construction.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange;

import android.view.View;

public final class MoneyExchangeActivityClickListener implements View.OnClickListener {
  public final int action;

  public final MoneyExchangeActivity activity;

  public MoneyExchangeActivityClickListener(MoneyExchangeActivity activity, int action) {
      this.action = action;
      this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
      // Action 0 opens the rate handler; any other value, including negatives, runs the exchange
      // handler.
      switch (action) {    case 0:
        MoneyExchangeActivity.onRateClicked(activity,view);
        return;
    default:
        MoneyExchangeActivity.onExchangeClicked(activity,view);
        return;
}
  }
}
