/*
 * Zero-argument Kotlin function object that runs the runCallback step of one of three BaseActivity
 * screens and returns that step's result to whoever invokes it.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;

import kotlin.jvm.functions.Function0;

public final class BaseActivityInvoker implements Function0 {
    public final int type;
    public final BaseActivity target;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Type 0 needs a FrontSideofIDCard, 1 a SelfiewithIDCardHome and any other value an
        // UpgradeAccount, matching the cast made on target.
        switch (this.type) {
            case 0:
                return FrontSideofIDCard.runCallback((FrontSideofIDCard) this.target);
            case 1:
                return SelfiewithIDCardHome.runCallback((SelfiewithIDCardHome) this.target);
            default:
                return UpgradeAccount.runCallback((UpgradeAccount) this.target);
        }
    }

    public BaseActivityInvoker(BaseActivity baseActivity, int i) {
        this.type = i;
        this.target = baseActivity;
    }
}
