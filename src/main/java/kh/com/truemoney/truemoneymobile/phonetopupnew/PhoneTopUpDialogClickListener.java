/*
 * Routes a dialog button click to PinlessCheckResponseHandler, passing the stored handler, the
 * dialog and the clicked view. Mode 0 goes to the add-money handler, and any other mode goes to
 * the exchange-confirm handler.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.app.Dialog;
import android.view.View;

public final class PhoneTopUpDialogClickListener implements View.OnClickListener {
    public PhoneTopUpDialogClickListener(PinlessCheckResponseHandler handler, Dialog dialog,int i) {
        this.mode = i;
        this.activity = handler;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PinlessCheckResponseHandler.onAddMoneyClicked(this.activity, this.dialog, view);
                return;
            default:
                PinlessCheckResponseHandler.onExchangeConfirmClicked(this.activity, this.dialog, view);
                return;

        }
    }

    public final int mode;
    public final PinlessCheckResponseHandler activity;
    public final Dialog dialog;
}
