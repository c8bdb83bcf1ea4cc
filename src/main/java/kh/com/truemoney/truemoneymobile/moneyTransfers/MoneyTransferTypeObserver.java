/*
 * LiveData observer that hands each new TransfersTypeOption to a transfer screen chosen by
 * actionId: dispatchTransferOption on MainMoneyTranferFromfavourite for 0, and showTransferOptions
 * on MainMoneyTransfer for any other id.
 */
package kh.com.truemoney.truemoneymobile.moneyTransfers;

import androidx.lifecycle.Observer;

import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyTransferInput.TransfersTypeOption;

public final class MoneyTransferTypeObserver implements Observer {
    public final int actionId;
    public final TrueActivityNew activity;

    public MoneyTransferTypeObserver(TrueActivityNew trueActivityNew, int i) {
        this.actionId = i;
        this.activity = trueActivityNew;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Both casts run on every change, so the id must fit the activity's class and the observed
        // data must hold TransfersTypeOption values, or a ClassCastException is thrown.
        switch (this.actionId) {
            case 0:
                ((MainMoneyTranferFromfavourite) this.activity).dispatchTransferOption((TransfersTypeOption) obj);
                return;
            default:
                ((MainMoneyTransfer) this.activity).showTransferOptions((TransfersTypeOption) obj);
                return;
        }
    }
}
