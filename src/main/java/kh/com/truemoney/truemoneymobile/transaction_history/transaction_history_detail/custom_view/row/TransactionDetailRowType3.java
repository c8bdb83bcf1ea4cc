/*
 * A footer row that inflates transaction_detail_row_type3 into itself and exposes its transaction
 * id and transaction date text views. The adapter fills both for the last list position.
 */
package kh.com.truemoney.truemoneymobile.transaction_history.transaction_history_detail.custom_view.row;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;

public class TransactionDetailRowType3 extends LinearLayout {


    TextView txttransactionID,txttransactionDate;

    public TransactionDetailRowType3(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Inflating into this view first lets the two lookups below resolve its children.
        inflate(getContext(), R.layout.transaction_detail_row_type3, this);

        txttransactionID    =   (TextView)  findViewById(R.id.row_type_transaction_id);
        txttransactionDate       =   (TextView) findViewById(R.id.row_type_transaction_date);
    }


    public TextView getTxttransactionDate() {
        return txttransactionDate;
    }


    public TextView getTxttransactionID() {
        return txttransactionID;
    }

}
