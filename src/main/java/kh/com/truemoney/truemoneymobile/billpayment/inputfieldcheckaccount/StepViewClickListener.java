/*
 * Forwards a view click, together with the stored step instance, to one of three static handlers
 * of InputFieldCheckAccountSecondStep.
 */
package kh.com.truemoney.truemoneymobile.billpayment.inputfieldcheckaccount;

import android.view.View;

public final class StepViewClickListener implements View.OnClickListener{
    public final int kind;
    public final InputFieldCheckAccountSecondStep step;

    public StepViewClickListener(InputFieldCheckAccountSecondStep step, int kind){
        this.kind=kind;
        this.step=step;}

    @Override
    public final void onClick(View v){
        // 0 and 1 pick the first and second handlers; any other value picks the third.
        switch(kind){
            case 0:InputFieldCheckAccountSecondStep.onFirstViewClick(step, v); break;
            case 1:InputFieldCheckAccountSecondStep.onSecondViewClick(step, v); break;
            default:InputFieldCheckAccountSecondStep.onThirdViewClick(step, v); break;
        }
    }
}
