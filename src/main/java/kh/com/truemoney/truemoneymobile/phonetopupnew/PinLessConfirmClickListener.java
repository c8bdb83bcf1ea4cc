/*
 * Dispatches a click on a PinLessConfirmActivity screen by the fixed action code: 0 calls
 * openSecurityPromise, and any other code calls confirmPayment, each receiving the clicked view.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.view.View;

public final class PinLessConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final PinLessConfirmActivity activity;

    public PinLessConfirmClickListener(PinLessConfirmActivity activity,int action)
    {
        this.action=action;
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        switch(action) {
            case 0: {
                activity.openSecurityPromise(view);
                break;
            }
            default: {
                activity.confirmPayment(view);
                break;
            }
        }
    }
}
