/*
 * Builds the top part of a phone top-up history detail: the constructor inflates a layout into
 * this LinearLayout, finds the amount and phone number texts, and fills both with fixed underlined
 * text.
 */
package kh.com.truemoney.truemoneymobile.transaction_history.transaction_history_detail.custom_view.top.phone;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;

public class PhoneDetailTopView extends LinearLayout {

    TextView txtTopupAmount;
    TextView txtPhoneNumber;
    Runnable myRunnable;
    Handler handler;
    Context mContext;

    public PhoneDetailTopView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.history_phone_top_layout, this);
        handler = new Handler();

        txtTopupAmount = findViewById(R.id.phone_topup_amount);
        txtPhoneNumber = findViewById(R.id.phone_topup_phone);

        // dummy data
        txtTopupAmount.setText(Html.fromHtml("<u>" + "199.0" + "</u>"));
        // Html.fromHtml turns the u tags into an underline span, so both texts are shown
        // underlined and the tags themselves are not shown.
        txtPhoneNumber.setText(Html.fromHtml("<u>" + "010 000 000" + "</u>"));
    }
}
