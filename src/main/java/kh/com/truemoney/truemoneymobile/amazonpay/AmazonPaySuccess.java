/*
 * Shows the receipt for a confirmed Amazon Pay payment, built from the "money_transfer_success"
 * JSON string plus the shop title and phone number passed by AmazonPayConfirm. onCreate fills each
 * view from that JSON and logs a scan_pay_sucess event through GGAppEventHelper, carrying the
 * total amount and the phone number.
 */
package kh.com.truemoney.truemoneymobile.amazonpay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrencys;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class AmazonPaySuccess extends TrueActivity {

    private TextView tv_total, tv_amount, tv_discount, txv_discount,
            tv_fee, txvTypetrueMoney, tv_cross_currency, tv_title, tv_txn, tvTime;
    private Intent intent;
    private ImageView imgLogo;
    private JSONObject dataDetail;
    /**
     * amount and currency hold the receipt total and its currency; deeplinkPhoneNumber is used
     * only in the analytics event.
     */
    private String amount, currency,deeplinkPhoneNumber;
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_success_amozan);
        context = this;
         ToolBarHelper.setActionBar(context, getSupportActionBar(), true, true, context.getString(R.string.amazon_pay_activity));

        imgLogo = (ImageView) findViewById(R.id.imgLogo);
        tvTime = (TextView) findViewById(R.id.txvTime);
        txvTypetrueMoney = (TextView) findViewById(R.id.txvTypeOfService);
        tv_amount = (TextView) findViewById(R.id.tv_amount);
        tv_discount = (TextView) findViewById(R.id.tv_discount);
        txv_discount = (TextView) findViewById(R.id.txv_discount);
        tv_fee = (TextView) findViewById(R.id.tv_fee);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_cross_currency = (TextView) findViewById(R.id.tv_cross_currency);
        tv_txn = (TextView) findViewById(R.id.tv_txn);
        tv_total = (TextView) findViewById(R.id.tv_total);
        intent = getIntent();
        txvTypetrueMoney.setText(context.getText(R.string.amazon_pay_i));
        tv_title.setText(intent.getStringExtra("shoptitle"));
        deeplinkPhoneNumber=intent.getStringExtra("deeplinkPhoneNumber");
        // One try block covers all parsing, so a missing key stops the filling at that point and
        // the later views stay empty, with the exception only printed.
        try {
            imgLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.amazon));
            dataDetail = new JSONObject(intent.getStringExtra("money_transfer_success"));
            tvTime.setText(dataDetail.getString("timestamp"));
            currency = dataDetail.getString("currency");
            amount = dataDetail.getString("totalAmount");
            // The event is logged after the timestamp, currency and total have been read, so a
            // missing key further down does not stop it.
            GGAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_pay_sucess", "Total_amount", dataDetail.getString("totalAmount"), "Receiver_phone_number", deeplinkPhoneNumber);

            tv_cross_currency.setText(dataDetail.getString("is_crossed"));
            tv_txn.setText(dataDetail.getString("txn"));
            // A discount that formats to "0.00" hides both discount views; the next line still
            // sets the text, so the row is only hidden and not left empty.
            if (GetFormatCurrencys.formatamout(dataDetail.getString("discount")).equalsIgnoreCase("0.00")) {
                txv_discount.setVisibility(View.GONE);
                tv_discount.setVisibility(View.GONE);
            }
            tv_discount.setText(GetFormatCurrencys.getFormatCurrencys(dataDetail.getString("discount"),dataDetail.getString("currency")));

            tv_amount.setText(GetFormatCurrencys.getFormatCurrencys(dataDetail.getString("amount"),dataDetail.getString("currency")));
            tv_fee.setText(GetFormatCurrencys.getFormatCurrencys(dataDetail.getString("senderCharge"),dataDetail.getString("currency")));
            // The total uses a different formatter from the other amounts, as on the review
            // screen.
            tv_total.setText(GetFormatCurrencys.getFormatCurrencysmalls(dataDetail.getString("totalAmount"),dataDetail.getString("currency")));

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
