/*
 * Adapts a dialog button click into a call to one of two screens' static handlers, passing along
 * the text, intent and value stored at construction.
 */
package kh.com.truemoney.truemoneymobile.billpayment.inputfieldcheckaccount;

import android.content.DialogInterface;
import android.content.Intent;

import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.ConfirmBillPayment;

// Routes a dialog click to the screen selected by kind.
public final class DialogClickRouter implements DialogInterface.OnClickListener{
    /**
     * 0 selects InputFieldCheckAccountSecondStep; any other value selects ConfirmBillPayment.
     * activity must be an instance of the selected class, or the cast in onClick throws
     * ClassCastException.
     */
    public final int kind;
    public final TrueActivityNew activity;
    public final String text;
    public final Intent intent;
    public final Integer value;

    public DialogClickRouter(TrueActivityNew activity, String text, Intent intent, Integer value, int kind){
        this.kind=kind;
        this.activity=activity;
        this.text=text;
        this.intent=intent;
        this.value=value;}

    @Override
    public final void onClick(DialogInterface d,int w){
        switch(kind){
            case 0:InputFieldCheckAccountSecondStep.onIntentDialogClick((InputFieldCheckAccountSecondStep)activity, text, intent, value, d, w); break;
            default:ConfirmBillPayment.onIntentDialogClick((ConfirmBillPayment)activity, text, intent, value, d, w); break;
        }
    }
}
