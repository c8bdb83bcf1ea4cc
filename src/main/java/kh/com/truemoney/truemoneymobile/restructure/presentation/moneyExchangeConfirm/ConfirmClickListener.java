/*
 * Forwards a view click to one of two static MoneyExchangeConfirmActivity handlers, chosen by the
 * action code fixed at construction, passing along the activity and the clicked view.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeConfirm;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final MoneyExchangeConfirmActivity activity;

    public ConfirmClickListener(MoneyExchangeConfirmActivity moneyExchangeConfirmActivity, int i) {
        this.action = i;
        this.activity = moneyExchangeConfirmActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        MoneyExchangeConfirmActivity moneyExchangeConfirmActivity = this.activity;
        // Action 0 calls onConfirmClick; every other value, including a negative or any code above
        // 1, falls through to onLearnMoreClick, so no code leaves a click unhandled.
        switch (i) {
            case 0:
                MoneyExchangeConfirmActivity.onConfirmClick(moneyExchangeConfirmActivity, view);
                return;
            default:
                MoneyExchangeConfirmActivity.onLearnMoreClick(moneyExchangeConfirmActivity, view);
                return;
        }
    }
}
