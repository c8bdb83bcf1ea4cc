/*
 * Lets one Observer class serve three activities: onChanged reads the integer kind fixed at
 * construction and passes the observed value to a static handler on the matching activity.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfield;

import androidx.lifecycle.Observer;

import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfieldcheckaccount.InputFieldCheckAccountSecondStep;
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;
import kh.com.truemoney.truemoneymobile.ui.login.pin.ConfirmPinActivity;

/**
 * Observer shared by several activities; the kind selects which activity handles the value.
 */
public final class SwitchingObserver implements Observer {
    public final int kind;
    public final BaseActivity activity;

    public SwitchingObserver(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 goes to InputField and kind 1 to InputFieldCheckAccountSecondStep, both with the
        // value cast to String; any other kind goes to ConfirmPinActivity. A kind that doesn't
        // match the activity's real class throws ClassCastException.
        int i = this.kind;
        if (i == 0) {
            InputField.onTextObserved((InputField) this.activity, (String) obj);
        } else if (i != 1) {
            ConfirmPinActivity.onResultObserved((ConfirmPinActivity) this.activity, obj);
        } else {
            InputFieldCheckAccountSecondStep.onTextObserved((InputFieldCheckAccountSecondStep) this.activity, (String) obj);
        }
    }
}
