/*
 * Forwards a view click to a transfer activity chosen by actionId: id 0 treats the stored activity
 * as MainMoneyTranferFromfavourite and calls onTrueToNonTrueClick, and any other id treats it as
 * MainMoneyTransfer and calls selectTrueToNonTrue.
 */
package kh.com.truemoney.truemoneymobile.moneyTransfers;

import android.view.View;

import kh.com.truemoney.truemoneymobile.TrueActivityNew;

public final class MoneyTransferClickListener implements View.OnClickListener {
    public final int actionId;
    public final TrueActivityNew activity;

    public MoneyTransferClickListener(TrueActivityNew trueActivityNew, int i) {
        this.actionId = i;
        this.activity = trueActivityNew;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The cast is checked only when a click arrives, so the id must match the activity's real
        // class or onClick throws ClassCastException.
        switch (this.actionId) {
            case 0:
                ((MainMoneyTranferFromfavourite) this.activity).onTrueToNonTrueClick(view);
                return;
            default:
                ((MainMoneyTransfer) this.activity).selectTrueToNonTrue(view);
                return;
        }
    }
}
