/*
 * Forwards a click to PinDetailActivity together with the Dialog captured at construction, so the
 * handler can act on that dialog; action 0 calls openAddMoney, and every other value calls
 * confirmExchange.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.app.Dialog;
import android.view.View;

public final class PinDetailDialogClickListener implements View.OnClickListener {

    public final int action;
    public final PinDetailActivity activity;
    /**
     * Passed unchanged to whichever handler runs; this class never shows or dismisses it itself.
     */
    public final Dialog dialog;

    public PinDetailDialogClickListener(PinDetailActivity activity, Dialog dialog, int action)
    {
        this.action=action;
        this.activity=activity;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                activity.openAddMoney(dialog, view);
                break;
            }
            default: {
                activity.confirmExchange(dialog, view);
                break;
            }
        }
    }
}
