package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.app.Dialog;
import android.view.View;

/**
 * Mode 0 calls onAddMoneyClicked; any other mode calls onExchangeConfirmClicked. Both receive the
 * stored dialog and the clicked view.
 */
public final class PhoneTopUpDialogClickListener implements View.OnClickListener {
    public PhoneTopUpDialogClickListener(PhoneTopUpActivity$5 phonetopUpActivity$5, Dialog dialog,int i) {
        this.mode = i;
        this.activity = phonetopUpActivity$5;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PhoneTopUpActivity$5.onAddMoneyClicked(this.activity, this.dialog, view);
                return;
            default:
                PhoneTopUpActivity$5.onExchangeConfirmClicked(this.activity, this.dialog, view);
                return;

        }
    }

    public final int mode;
    public final PhoneTopUpActivity$5 activity;
    public final Dialog dialog;
}
