/*
 * Routes a click on a dialog view to an add-money handler, passing the stored dialog and the
 * clicked view. Mode 0 treats activity as a PhoneTopUpActivity, and any other mode treats it as a
 * PinDetailActivity.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.app.Dialog;
import android.view.View;

import kh.com.truemoney.truemoneymobile.TrueActivityNew;

public final class ActivityDialogClickListener implements View.OnClickListener {
    public ActivityDialogClickListener(TrueActivityNew trueActivityNew, Dialog dialog,int i) {
        this.mode = i;
        this.activity = trueActivityNew;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The cast must match the mode. For example, mode 0 built with a PinDetailActivity throws
        // ClassCastException on the first click.
        switch (this.mode) {
            case 0:
                PhoneTopUpActivity.onAddMoneyClicked((PhoneTopUpActivity) this.activity, this.dialog, view);
                return;
            default:
                ((PinDetailActivity) this.activity).openAddMoney(this.dialog, view);
                return;

        }
    }

    public final int mode;
    public final TrueActivityNew activity;
    public final Dialog dialog;
}
