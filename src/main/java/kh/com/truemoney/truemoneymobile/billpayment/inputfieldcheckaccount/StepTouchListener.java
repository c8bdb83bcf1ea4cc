/*
 * One touch-listener class shared by seven input fields, with the stored kind choosing which
 * static handler of InputFieldCheckAccountSecondStep receives the event.
 */
package kh.com.truemoney.truemoneymobile.billpayment.inputfieldcheckaccount;

import android.view.MotionEvent;
import android.view.View;

public final class StepTouchListener implements View.OnTouchListener{
    public final int kind;

    public StepTouchListener(int kind){this.kind=kind;}

    @Override
    public final boolean onTouch(View v,MotionEvent e){
        // Kinds 0 through 5 map to the first six handlers, and any other value, negatives
        // included, falls to the seventh. The handler's boolean is returned unchanged, so it
        // decides whether the touch is consumed.
        switch(kind){
            case 0:return InputFieldCheckAccountSecondStep.onFirstInputTouch(v,e);
            case 1:return InputFieldCheckAccountSecondStep.onSecondInputTouch(v,e);
            case 2:return InputFieldCheckAccountSecondStep.onThirdInputTouch(v,e);
            case 3:return InputFieldCheckAccountSecondStep.onFourthInputTouch(v,e);
            case 4:return InputFieldCheckAccountSecondStep.onFifthInputTouch(v,e);
            case 5:return InputFieldCheckAccountSecondStep.onSixthInputTouch(v,e);
            default:return InputFieldCheckAccountSecondStep.onSeventhInputTouch(v,e);
        }
    }
}
