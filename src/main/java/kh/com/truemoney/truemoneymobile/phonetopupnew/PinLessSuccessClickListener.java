/*
 * Turns a click into a call to one of three static PinLessSuccessActivity helpers, passing the
 * activity held by this listener and the clicked view. The action code picks the helper: 0 saves
 * the receipt, 1 shares it, and anything else adds a favorite.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.view.View;

public final class PinLessSuccessClickListener implements View.OnClickListener {
    public final int action;
    public final PinLessSuccessActivity activity;

    public PinLessSuccessClickListener(PinLessSuccessActivity activity,int action)
    {
        this.action=action;
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                PinLessSuccessActivity.invokeSaveReceiptClick(activity, view);
                break;
            }
            case 1: {
                PinLessSuccessActivity.invokeShareReceiptClick(activity, view);
                break;
            }
            default: {
                PinLessSuccessActivity.invokeAddFavoriteClick(activity, view);
                break;
            }
        }
    }
}
