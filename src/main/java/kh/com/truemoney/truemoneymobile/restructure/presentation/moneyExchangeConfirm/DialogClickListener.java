/*
 * Forwards a click to one of two static MoneyExchangeConfirmActivity handlers chosen by the action
 * code, handing each the Dialog captured at construction together with the clicked view.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeConfirm;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final MoneyExchangeConfirmActivity activity;
    public final Dialog dialog;

    public DialogClickListener(MoneyExchangeConfirmActivity moneyExchangeConfirmActivity, Dialog dialog, int i) {
        this.action = i;
        this.activity = moneyExchangeConfirmActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Dialog dialog = this.dialog;
        MoneyExchangeConfirmActivity moneyExchangeConfirmActivity = this.activity;
        // Action 0 goes to onServerErrorClose; any other value goes to onServerErrorDismiss. Both
        // receive the same activity and dialog references stored in the fields, so the dialog must
        // be the one whose button carries this listener.
        switch (i) {
            case 0:
                MoneyExchangeConfirmActivity.onServerErrorClose(moneyExchangeConfirmActivity, dialog, view);
                return;
            default:
                MoneyExchangeConfirmActivity.onServerErrorDismiss(moneyExchangeConfirmActivity, dialog, view);
                return;
        }
    }
}
