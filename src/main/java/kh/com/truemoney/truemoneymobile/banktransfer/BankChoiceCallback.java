/*
 * Wraps three no-argument static calls as a Kotlin Function0: kind 0 selects the
 * BankCheckSecondStep method, kind 1 the BankConfirm one, and any other value, negatives included,
 * falls through to the CardInformation one.
 */
package kh.com.truemoney.truemoneymobile.banktransfer;

import kh.com.truemoney.truemoneymobile.virtualMastercard.CardInformation;

import kotlin.jvm.functions.Function0;

public final class BankChoiceCallback implements Function0 {
    public final int kind;

    public BankChoiceCallback(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BankCheckSecondStep.returnUnit();
            case 1:
                return BankConfirm.noOpUnit();
            default:
                return CardInformation.noopUnit();
        }
    }
}
