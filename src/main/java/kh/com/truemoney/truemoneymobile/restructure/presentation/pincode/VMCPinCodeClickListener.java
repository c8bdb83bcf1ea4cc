/*
 * Routes a View click to one of two static handlers on VMCPinCodeActivity, chosen by the branch
 * number fixed at construction.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.pincode;

import android.view.View;

    public final class VMCPinCodeClickListener implements View.OnClickListener {
        public final int branch;
        public final VMCPinCodeActivity activity;
        public VMCPinCodeClickListener(VMCPinCodeActivity activity, int branch) {
            this.branch = branch;
            this.activity = activity;
        }
        @Override
        public final void onClick(View it) {
            // Only 0 opens the fingerprint handler; every other value, such as 1 or 7, deletes the
            // last PIN digit.
            switch (this.branch) {
                case 0 -> VMCPinCodeActivity.onFingerprintClick(this.activity, it);
                default -> VMCPinCodeActivity.deleteLastPinDigit(this.activity, it);
            }
        }
    }
