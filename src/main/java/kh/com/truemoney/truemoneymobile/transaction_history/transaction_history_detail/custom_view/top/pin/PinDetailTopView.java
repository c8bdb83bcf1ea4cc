/*
 * Builds the top section of the PIN transaction detail by inflating its layout into this
 * LinearLayout. It shows the amount "199.0", underlined by wrapping it in u tags and parsing it
 * with Html.fromHtml.
 */
package kh.com.truemoney.truemoneymobile.transaction_history.transaction_history_detail.custom_view.top.pin;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;

public class PinDetailTopView extends LinearLayout {

    private TextView txtTopupAmount;
    private Handler handler;

    private Context mContext;

    public PinDetailTopView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.item_view_pin_detail_top, this);
        handler = new Handler();

        txtTopupAmount = (TextView) findViewById(R.id.topupAmountHIstory);


        // - Set Amount value
        String value = "<u>" + "199.0" + "</u>";
        // Html.fromHtml turns the u tags into an underline span, so the text view shows no raw
        // markup.
        txtTopupAmount.setText(Html.fromHtml(value));


    }


}
