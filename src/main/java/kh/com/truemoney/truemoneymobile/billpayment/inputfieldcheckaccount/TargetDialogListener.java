/*
 * Forwards a dialog click, together with a stored target object, to a static handler chosen by
 * kind.
 */
package kh.com.truemoney.truemoneymobile.billpayment.inputfieldcheckaccount;

import android.content.DialogInterface;

public final class TargetDialogListener implements DialogInterface.OnClickListener{
    public final int kind;
    /**
     * Typed as Object because its class depends on kind. It must be an
     * InputFieldCheckAccountSecondStep$2 for kind 0 and an InputFieldCheckAccountSecondStep
     * otherwise, or the cast throws.
     */
    public final Object target;

    public TargetDialogListener(Object target, int kind){
        this.kind=kind;
        this.target=target;}

    @Override
    public final void onClick(DialogInterface d,int w){
        switch(kind){
            case 0:InputFieldCheckAccountSecondStep$2.onCallbackDialogClick((InputFieldCheckAccountSecondStep$2)target, d, w); break;
            default:InputFieldCheckAccountSecondStep.onStepDialogClick((InputFieldCheckAccountSecondStep)target, d, w); break;
        }
    }
}
