/*
 * Kotlin no-argument callback that refreshes the available balance on one of two transfer
 * activities, picked by actionId.
 */
package kh.com.truemoney.truemoneymobile.moneyTransfers;

import kh.com.truemoney.truemoneymobile.TrueActivityNew;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MoneyTransferInitAction implements Function0 {
    public final int actionId;
    public final TrueActivityNew activity;

    public MoneyTransferInitAction(TrueActivityNew trueActivityNew, int i) {
        this.actionId = i;
        this.activity = trueActivityNew;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 returns whatever the favourite screen's updateAvailableBalance returns; any other
        // id ignores the result and returns Unit.INSTANCE, because invoke must yield an object.
        switch (this.actionId) {
            case 0:
                return ((MainMoneyTranferFromfavourite) this.activity).updateAvailableBalance();
            default:
                ((MainMoneyTransfer) this.activity).updateAvailableBalance();
                return Unit.INSTANCE;
        }
    }
}
