/*
 * Serves clicks for three different screens through one BaseActivity reference that is cast back
 * to the concrete type at click time: 0 continues on PinDetailActivity, 1 handles forgot password
 * on PinScreenPin, and any other code dials support on PinScreenPinless.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.view.View;

import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;

public final class PinScreenClickListener implements View.OnClickListener {
    public final int action;
    public final BaseActivity activity;

    public PinScreenClickListener(BaseActivity activity,int action)
    {
        this.action=action;
        this.activity=activity;
    }


    @Override
    public void onClick(View view) {
        switch (action)
        {
            case 0:
            {
                // Each cast throws ClassCastException if the stored activity is not the type that
                // its action code expects.
                PinDetailActivity.onContinueClick((PinDetailActivity)activity, view);
                break;
            }
            case 1:
            {
                PinScreenPin.onForgotPasswordClick((PinScreenPin)activity, view);
                break;
            }
            default:
            {
                PinScreenPinless.dialSupportPhone((PinScreenPinless)activity, view);
                break;
            }
        }
    }
}
