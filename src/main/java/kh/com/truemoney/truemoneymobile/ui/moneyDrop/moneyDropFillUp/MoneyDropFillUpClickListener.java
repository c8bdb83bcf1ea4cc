/*
 * Routes clicks on the fill-up screen to one of three handlers, chosen by an integer kind, so one
 * listener class can serve several buttons.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropFillUp;

import android.app.Dialog;
import android.view.View;

public final class MoneyDropFillUpClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MoneyDropFillUpClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0 (back) and 1 (history) expect target to be a MoneyDropFillUpActivity. Any other
        // kind treats target as a Dialog, so a mismatched kind and target pair throws
        // ClassCastException only when the click happens.
        switch (kind) {
            case 0: {
                MoneyDropFillUpActivity$observeViewModel$2$1.onBackClick(((MoneyDropFillUpActivity)target), view);
                return;
            }
            case 1: {
                MoneyDropFillUpActivity$observeViewModel$2$1.onHistoryClick(((MoneyDropFillUpActivity)target), view);
                return;
            }
            default: {
                MoneyDropFillUpViewModel.dismissDialog(((Dialog)target), view);
                return;
            }
        }
    }
}
