/*
 * Routes a click to one of two PinConfirmActivity handlers, chosen by the action code fixed at
 * construction: 0 calls lambdaOpenSecurityPromise, and any other value calls
 * lambdaProceedToPinScreen, with the clicked view passed through.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.view.View;

public final class PinConfirmClickListener implements View.OnClickListener {

    public final int action;
    public final PinConfirmActivity activity;

    public PinConfirmClickListener(PinConfirmActivity activity,int action)
    {
        this.action=action;
        this.activity=activity;
    }


    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                activity.lambdaOpenSecurityPromise(view);
                break;
            }
            default: {
                activity.lambdaProceedToPinScreen(view);
                break;
            }
        }
    }
}
