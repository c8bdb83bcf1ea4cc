/*
 * Dispatches a click on a MiniAppPaymentStepCheck view to one of three static handlers, chosen by
 * the type tag, so one listener class covers several buttons.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp;

import android.view.View;

public final class MiniAppPaymentStepClickListener implements View.OnClickListener {
    public final int type;

    public final MiniAppPaymentStepCheck check;

    public MiniAppPaymentStepClickListener(MiniAppPaymentStepCheck check, int type) {
        this.type = type;
        this.check = check;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 calls the remove-voucher handler and 1 calls the learn-more handler. Any other
        // value falls through to the confirm handler.
        switch (type) {
            case 0:
                MiniAppPaymentStepCheck.onRemoveVoucherClick$lambda$17(check, view);
                return;

            case 1:
                MiniAppPaymentStepCheck.onLearnMoreClick$lambda$19(check, view);
                return;

            default:
                MiniAppPaymentStepCheck.onConfirmClick$lambda$21(check, view);
                return;
        }
    }
}
