/*
 * A compound row view that inflates transaction_detail_row_type2 into itself and keeps references
 * to four text views (the "here your pin" text, the pin code and two notes) and a share-pin
 * container. Callers fill and style the row through the getters. Each setter replaces only the
 * stored reference, so the view that was inflated stays in the layout. The constructor runs init,
 * so every reference is resolved before any getter is called.
 */
package kh.com.truemoney.truemoneymobile.transaction_history.transaction_history_detail.custom_view.row;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;

public class TransactionDetailRowType2 extends LinearLayout {

    LinearLayout sharePin;
    TextView txtHereYourPin,txtPin,txtNote1,txtNote2;

    public TransactionDetailRowType2(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Inflating with this as the root must come before the lookups below, because they search
        // this view's own children.
        inflate(getContext(), R.layout.transaction_detail_row_type2, this);

       txtHereYourPin = (TextView)   findViewById(R.id.transaction_history_here_your_pin);
       txtPin = (TextView)          findViewById(R.id.transaction_history_pin_code);
       txtNote1 =(TextView)         findViewById(R.id.transaction_history_note1);
       txtNote2 =(TextView)         findViewById(R.id.transaction_history_note_2);
       sharePin = (LinearLayout)    findViewById(R.id.transaction_history_share_pin);

    }

    public LinearLayout getSharePin() {
        return sharePin;
    }

    /**
     * Assigning here does not move any click handling or content to the new view; it only changes
     * what getSharePin returns.
     */
    public void setSharePin(LinearLayout sharePin) {
        this.sharePin = sharePin;
    }

    public TextView getTxtHereYourPin() {
        return txtHereYourPin;
    }

    public void setTxtHereYourPin(TextView txtHereYourPin) {
        this.txtHereYourPin = txtHereYourPin;
    }

    public TextView getTxtNote1() {
        return txtNote1;
    }

    public void setTxtNote1(TextView txtNote1) {
        this.txtNote1 = txtNote1;
    }

    public TextView getTxtNote2() {
        return txtNote2;
    }

    public void setTxtNote2(TextView txtNote2) {
        this.txtNote2 = txtNote2;
    }

    public TextView getTxtPin() {
        return txtPin;
    }

    public void setTxtPin(TextView txtPin) {
        this.txtPin = txtPin;
    }

}
