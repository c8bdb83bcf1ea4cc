/*
 * Maps a click on a PinSuccessActivity view to one of four handlers by the action code: 0 calls
 * shareTextOnTap, 1 shareTextOnClick, 2 saveReceiptOnClick, and any other value
 * shareReceiptOnClick. Both fields are final, so each instance always routes to the same handler.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.view.View;

public final class PinSuccessClickListener implements View.OnClickListener {
    public final PinSuccessActivity activity;
    public final int action;

    public PinSuccessClickListener(PinSuccessActivity activity,int action)
    {
        this.action=action;
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                activity.shareTextOnTap(view);
                break;
            }
            case 1: {
                activity.shareTextOnClick(view);
                break;
            }
            case 2: {
                activity.saveReceiptOnClick(view);
                break;
            }
            default: {
                activity.shareReceiptOnClick(view);
                break;
            }
        }
    }
}
