/*
 * Click listener for KycBenefitActivity where the type given at construction picks the handler.
 * Type 0 runs onUpgradeNowClick, anything else runs onUpgradeLaterClick, and each receives the
 * activity and the clicked view.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc.benefit;

import android.view.View;

public final class KycBenefitClickListener implements View.OnClickListener {
    public final int type;
    public final KycBenefitActivity activity;

    public KycBenefitClickListener(KycBenefitActivity kycBenefitActivity, int i) {
        this.type = i;
        this.activity = kycBenefitActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                KycBenefitActivity.onUpgradeNowClick(this.activity, view);
                return;
            default:
                // This is the default branch, so any non-zero type, not just 1, means upgrade
                // later.
                KycBenefitActivity.onUpgradeLaterClick(this.activity, view);
                return;
        }
    }
}
