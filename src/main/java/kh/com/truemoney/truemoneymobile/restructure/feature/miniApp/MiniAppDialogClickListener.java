/*
 * Forwards a dialog click, together with the dialog and a flag, to a static handler on either
 * MiniAppPaymentStepCheck or ScanToPayMerchentCheck, chosen by the type tag.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp;

import android.app.Dialog;
import android.view.View;

import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.scantopay.ScanToPayMerchentCheck;

public final class MiniAppDialogClickListener implements View.OnClickListener {
    public final int type;

    /**
     * Held as the shared TrueActivityNew type and downcast in onClick. Type 0 needs a
     * MiniAppPaymentStepCheck and any other value needs a ScanToPayMerchentCheck; a mismatch
     * throws ClassCastException.
     */
    public final TrueActivityNew activity;

    public final Dialog dialog;

    /**
     * Passed on unchanged to whichever handler is chosen.
     */
    public final boolean flag;

    public MiniAppDialogClickListener(TrueActivityNew activity, Dialog dialog, boolean flag, int type) {
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
        this.flag = flag;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                MiniAppPaymentStepCheck.onInsufficientDialogCloseClick$lambda$31((MiniAppPaymentStepCheck) activity, dialog, flag, view);
                return;

            default:
                ScanToPayMerchentCheck.onInsufficientCloseClick$lambda$31((ScanToPayMerchentCheck) activity, dialog, flag, view);
                return;
        }
    }
}
