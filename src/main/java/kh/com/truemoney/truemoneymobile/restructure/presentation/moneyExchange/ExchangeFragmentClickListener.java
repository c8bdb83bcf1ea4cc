/*
 * Routes a view click to one of two static ExchangeFragment handlers, chosen by the action code
 * fixed at construction.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange;

import android.view.View;

public final class ExchangeFragmentClickListener implements View.OnClickListener {
  public final int action;

  public final ExchangeFragment fragment;

  public ExchangeFragmentClickListener(ExchangeFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
      // Action 0 runs onExchangeClick; every other value, negative ones included, hides the
      // keyboard.
      switch (action) {    case 0:
        ExchangeFragment.onExchangeClick(fragment,view);
        return;
    default:
        ExchangeFragment.hideKeyboardOnClick(fragment,view);
        return;
}
  }
}
