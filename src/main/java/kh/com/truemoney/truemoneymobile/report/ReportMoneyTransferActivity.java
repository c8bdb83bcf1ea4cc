/*
 * Shows a money transfer receipt built only from the JSON string in the "response_data" intent
 * extra, with no network call. onCreate binds the labels, then parses the miniTxnReportDTO object,
 * which is itself stored as a JSON string, and writes each value into its label. Money fields are
 * formatted with the transfer's currency. Cross-currency transfers add the exchange rate from
 * crossCurrencyDetail, and the transfer type decides whether a recipient card id or a phone number
 * is shown.
 */
package kh.com.truemoney.truemoneymobile.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportMoneyTransferActivity extends TrueActivity {


    private Context context;
    /**
     * Labels of the receipt layout; onCreate binds each one and fills it from the extra.
     */
    private TextView lbAmountMoneytransferReport, lbFeeMoneytransferReport, lbCommisstionMoneytransferReport, lbCurrencyMoneytransferReport
            , lbTotalDebitMoneytransferReport, lbMoneytransferTypeReport, lbTransferTypeReport, lbPreBalMoneytransferReport, lbPostMoneytransferReport
            , lbAttNameMoneytransferReport, lbAttValueMoneytransferReport, lbTxnMoneytransferReport, lbDateMoneytransferReport, lbExchageRateMoneytransferReport, lbCrossCurrencyMoneytransferReport,
            lbSecureExpireMoneytransferReport;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_reportmoneytransferdetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context = this;
        Intent data = this.getIntent();


        // All labels are bound before parsing starts, so a parse failure leaves them showing their
        // layout text instead of being null.
        lbAmountMoneytransferReport = (TextView) findViewById(R.id.lbAmountMoneytransferReport);
        lbFeeMoneytransferReport = (TextView) findViewById(R.id.lbFeeMoneytransferReport);
        lbCommisstionMoneytransferReport = (TextView) findViewById(R.id.lbCommisstionMoneytransferReport);
        lbCurrencyMoneytransferReport = (TextView) findViewById(R.id.lbCurrencyMoneytransferReport);
        lbTotalDebitMoneytransferReport = (TextView) findViewById(R.id.lbTotalDebitMoneytransferReport);
        lbMoneytransferTypeReport = (TextView) findViewById(R.id.lbMoneytransferTypeReport);
        lbTransferTypeReport = (TextView) findViewById(R.id.lbTransferTypeReport);
        lbPreBalMoneytransferReport = (TextView) findViewById(R.id.lbPreBalMoneytransferReport);
        lbPostMoneytransferReport = (TextView) findViewById(R.id.lbPostMoneytransferReport);
        lbAttNameMoneytransferReport = (TextView) findViewById(R.id.lbAttNameMoneytransferReport);
        lbAttValueMoneytransferReport = (TextView) findViewById(R.id.lbAttValueMoneytransferReport);
        lbTxnMoneytransferReport = (TextView) findViewById(R.id.lbTxnMoneytransferReport);
        lbDateMoneytransferReport = (TextView) findViewById(R.id.lbDateMoneytransferReport);
        lbExchageRateMoneytransferReport = (TextView) findViewById(R.id.lbExchageRateMoneytransferReport);
        // These two labels use ids whose names differ from their fields:
        // lbCrossCurcyMoneytransferReport and lbSecurityExpireTransferReport.
        lbCrossCurrencyMoneytransferReport = (TextView) findViewById(R.id.lbCrossCurcyMoneytransferReport);
        lbSecureExpireMoneytransferReport = (TextView) findViewById(R.id.lbSecurityExpireTransferReport);


        try {
            // miniTxnReportDTO is a JSON string inside the extra, so it is parsed a second time.
            // atrName, atrValue and crossCurrencyDetail are read from the outer object. A missing
            // key throws JSONException, which is only printed, leaving every label after the
            // failing one unfilled.
            JSONObject jsonObject = new JSONObject(data.getStringExtra("response_data"));
            JSONObject obj = new JSONObject(jsonObject.getString("miniTxnReportDTO"));
            // Each money label shows the value formatted for the currency, a space, then the
            // currency, the same pattern ReportDetail's addCurrency uses.
            lbAmountMoneytransferReport.setText(GetFormatCurrency.getFormatCurrency(obj.getString("amount"), obj.getString("currency"))+" "+obj.getString("currency"));
            lbFeeMoneytransferReport.setText(GetFormatCurrency.getFormatCurrency(obj.getString("fee"), obj.getString("currency"))+" "+obj.getString("currency"));
            lbCommisstionMoneytransferReport.setText(GetFormatCurrency.getFormatCurrency(obj.getString("commission"), obj.getString("currency"))+" "+obj.getString("currency"));
            lbCurrencyMoneytransferReport.setText(obj.getString("currency"));
            lbTotalDebitMoneytransferReport.setText(GetFormatCurrency.getFormatCurrency(obj.getString("total"), obj.getString("currency"))+" "+obj.getString("currency"));
            lbPreBalMoneytransferReport.setText(GetFormatCurrency.getFormatCurrency(obj.getString("prevBalance"), obj.getString("currency"))+" "+obj.getString("currency"));
            lbPostMoneytransferReport.setText(GetFormatCurrency.getFormatCurrency(obj.getString("postBalance"), obj.getString("currency"))+" "+obj.getString("currency"));
            // The attribute name is shown upper-cased; its value is shown as sent.
            lbAttNameMoneytransferReport.setText((jsonObject.getString("atrName")).toUpperCase());
            lbAttValueMoneytransferReport.setText(jsonObject.getString("atrValue"));
            lbTxnMoneytransferReport.setText(obj.getString("transactionId"));
            lbDateMoneytransferReport.setText(obj.getString("dateTime"));
            // When crossCurrency is true, crossCurrencyDetail must be present; otherwise the
            // JSONException stops the remaining labels from being filled.
            if (obj.getBoolean("crossCurrency")) {
                lbCrossCurrencyMoneytransferReport.setText("YES");
                JSONObject objc = new JSONObject(jsonObject.getString("crossCurrencyDetail"));
                // The rate is read from the key "exchangeRage", then formatted and suffixed with
                // the transfer's currency.
                lbExchageRateMoneytransferReport.setText(GetFormatCurrency.getFormatCurrency(objc.getString("exchangeRage"),obj.getString("currency"))+" "+obj.getString("currency"));
            } else {
                lbCrossCurrencyMoneytransferReport.setText("NO");
                lbExchageRateMoneytransferReport.setText("");
            }
            // Type T-NT (in any case) shows the receiver phone and the security code expiry under
            // the truemoney_money_transfer_nontruemoney label. Any other type shows the receiver
            // card id and blanks the expiry.
            if (!obj.getString("transferType").equalsIgnoreCase("T-NT")) {
                lbTransferTypeReport.setText(context.getString(R.string.truemoney_money_transfer));
                lbMoneytransferTypeReport.setText(obj.getString("receiverCardId"));
                lbSecureExpireMoneytransferReport.setText("");
            } else {
                lbTransferTypeReport.setText(context.getString(R.string.truemoney_money_transfer_nontruemoney));
                lbMoneytransferTypeReport.setText(obj.getString("receiverPhone"));
                lbSecureExpireMoneytransferReport.setText(obj.getString("securityCodeExpiredDate"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
