/*
 * Adapts dialog actions to a Kotlin one-argument function: the kind fixed at construction picks
 * which static activity method invoke forwards the stored activity and the ActionDialog argument
 * to.
 */
package kh.com.truemoney.truemoneymobile.banktransfer;

import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.ActionDialog;

import kotlin.jvm.functions.Function1;

public final class BankActionCallback implements Function1 {
    public final int kind;
    public final TrueActivityNew activity;

    public BankActionCallback(TrueActivityNew activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 need a BankCheckSecondStep activity; any other value needs a BankConfirm,
        // else the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return BankCheckSecondStep.confirmCrossCurrencyTransfer((BankCheckSecondStep) this.activity, (ActionDialog) obj);
            case 1:
                return BankCheckSecondStep.openAddMoneyFromDialog((BankCheckSecondStep) this.activity, (ActionDialog) obj);
            default:
                return BankConfirm.addMoneyFromCrossCurrencyDialog((BankConfirm) this.activity, (ActionDialog) obj);
        }
    }
}
