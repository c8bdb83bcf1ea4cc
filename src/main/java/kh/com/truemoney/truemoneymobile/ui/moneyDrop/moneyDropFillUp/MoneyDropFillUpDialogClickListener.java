/*
 * Handles dialog button clicks, and the order of the constructor arguments picks the action.
 * Dialog then context opens the add-money screen, while context then dialog forwards to the
 * register-success handler.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropFillUp;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import kh.com.truemoney.truemoneymobile.selromex.UpgradeAccountPopup;

public final class MoneyDropFillUpDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final Context context;

    /**
     * The two constructors differ only in parameter order, so swapping the Dialog and Context
     * arguments at a call site silently selects the other action.
     */
    public MoneyDropFillUpDialogClickListener(Dialog dialog, Context context) {
        this.kind = 0;
        this.dialog = dialog;
        this.context = context;
    }

    public MoneyDropFillUpDialogClickListener(Context context, Dialog dialog) {
        this.kind = 1;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Context context = this.context;
        Dialog dialog = this.dialog;
        // kind is only ever 0 or 1, so the default branch serves exactly the context-first
        // constructor.
        switch (kind) {
            case 0: {
                MoneyDropFillUpViewModel.openAddMoneyScreen(dialog, context, view);
                return;
            }
            default: {
                UpgradeAccountPopup.handleRegisterSuccessClick(dialog, context, view);
                return;
            }
        }
    }
}
