/*
 * Forwards a dialog click to one of two static handlers: kind 0 goes to
 * InputFieldCheckAccountSecondStep$2 and any other value goes to InputFieldCheckAccountSecondStep.
 */
package kh.com.truemoney.truemoneymobile.billpayment.inputfieldcheckaccount;

import android.content.DialogInterface;

public final class KindDialogListener implements DialogInterface.OnClickListener{
    public final int kind;

    public KindDialogListener(int kind){this.kind=kind;}

    @Override
    public final void onClick(DialogInterface d,int w){
        switch(kind){
            case 0:InputFieldCheckAccountSecondStep$2.onDialogButtonClick(d, w); break;
            default:InputFieldCheckAccountSecondStep.onDialogButtonClick(d, w); break;
        }
    }
}
