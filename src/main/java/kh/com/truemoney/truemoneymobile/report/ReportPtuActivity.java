/*
 * Fills a read-only transaction report screen from the JSON text that the launching intent passes
 * under "response_data". The nested "miniTxnReportDTO" object supplies most values. Money values
 * are formatted with the transaction's own currency and then followed by that currency code. The
 * exchange rate comes from "crossCurrencyDetail" and is read only for cross-currency transactions.
 * The action bar's up arrow closes the screen.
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

public class ReportPtuActivity extends TrueActivity {
    private Context context;
    /**
     * These labels are bound once in onCreate and only written inside the JSON try block, so any
     * that are not reached keep the text from the layout.
     */
    TextView lbAmountReport,lbFeeReport,lbCrossCurrencyPtuReport,lbExchageRatePtuReport,lbCommisstionReport,lbCurrencyReport,lbTotalDebitReport,lbPreBalReport,lbPostReport,lbAttName,lbAttValue,lbTxnReport,lbDateReport,
            lbExpireDateReport,lbSerailNumberReport,lbOperatorReport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_ptu);
        // The up arrow shown here is handled by onOptionsItemSelected, which finishes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context = this;
        Intent intent = getIntent();

        lbAmountReport = (TextView)findViewById(R.id.lbAmountReport);
        lbFeeReport = (TextView)findViewById(R.id.lbFeeReport);
        lbCrossCurrencyPtuReport = (TextView)findViewById(R.id.lbCrossCurrencyPtuReport);
        lbExchageRatePtuReport = (TextView)findViewById(R.id.lbExchageRatePtuReport);
        lbCommisstionReport = (TextView)findViewById(R.id.lbCommisstionReport);
        lbCurrencyReport = (TextView)findViewById(R.id.lbCurrencyReport);
        lbTotalDebitReport = (TextView)findViewById(R.id.lbTotalDebitReport);
        lbPreBalReport = (TextView)findViewById(R.id.lbPreBalReport);
        lbPostReport = (TextView)findViewById(R.id.lbPostReport);
        lbAttName = (TextView)findViewById(R.id.lbAttName);
        lbAttValue = (TextView)findViewById(R.id.lbAttValue);
        lbTxnReport = (TextView)findViewById(R.id.lbTxnReport);
        lbDateReport = (TextView)findViewById(R.id.lbDateReport);
        lbExpireDateReport = (TextView)findViewById(R.id.lbExpireDateReport);
        lbSerailNumberReport = (TextView)findViewById(R.id.lbSerailNumberReport);
        lbOperatorReport = (TextView)findViewById(R.id.lbOperatorReport);

        try {
            // The extra must hold a JSON object as text; if it is malformed, the catch below is
            // reached before any label is set.
            JSONObject response_data= new JSONObject(intent.getStringExtra("response_data"));
            // The nested report is parsed again from the string that getString yields, so every
            // lookup below reads from this second object.
            JSONObject miniTxnReport = new JSONObject(response_data.getString("miniTxnReportDTO"));
            // Each money label follows one pattern: the raw value and the currency go through the
            // formatter, then a space and the code are appended. For example, the formatted amount
            // followed by " USD".
            lbAmountReport.setText(GetFormatCurrency.getFormatCurrency(miniTxnReport.getString("amount"),miniTxnReport.getString("currency")) + " " +miniTxnReport.getString("currency"));
            lbFeeReport.setText(GetFormatCurrency.getFormatCurrency(miniTxnReport.getString("fee"),miniTxnReport.getString("currency")) + " " +miniTxnReport.getString("currency"));

            // "crossCurrency" must be present as a boolean; if it is absent, the fee stays set and
            // every later label keeps its layout text.
            if (miniTxnReport.getBoolean("crossCurrency") == true){
                lbCrossCurrencyPtuReport.setText("YES");

                JSONObject crossCurrencyDetail = new JSONObject(response_data.getString("crossCurrencyDetail"));

                // The key "exchangeRage" is read as spelled, and the rate is formatted with the
                // transaction currency, not a currency taken from the detail object.
                lbExchageRatePtuReport.setText(GetFormatCurrency.getFormatCurrency(crossCurrencyDetail.getString("exchangeRage"),miniTxnReport.getString("currency")) + " " +miniTxnReport.getString("currency"));
            }
            else {
                lbCrossCurrencyPtuReport.setText("NO");
                // The rate is cleared so a same-currency receipt shows an empty rate rather than
                // the layout's placeholder.
                lbExchageRatePtuReport.setText("");
            }
            lbCommisstionReport.setText(GetFormatCurrency.getFormatCurrency(miniTxnReport.getString("commission"),miniTxnReport.getString("currency")) + " " +miniTxnReport.getString("currency"));
            lbCurrencyReport.setText(miniTxnReport.getString("currency"));
            lbTotalDebitReport.setText(GetFormatCurrency.getFormatCurrency(miniTxnReport.getString("total"),miniTxnReport.getString("currency")) + " " +miniTxnReport.getString("currency"));
            lbPreBalReport.setText(GetFormatCurrency.getFormatCurrency(miniTxnReport.getString("prevBalance"),miniTxnReport.getString("currency")) + " " +miniTxnReport.getString("currency"));
            lbPostReport.setText(GetFormatCurrency.getFormatCurrency(miniTxnReport.getString("postBalance"),miniTxnReport.getString("currency")) + " " +miniTxnReport.getString("currency"));


            // The attribute name is upper-cased for display, while its value is shown exactly as
            // received.
            lbAttName.setText(response_data.getString("atrName").toUpperCase());
            lbAttValue.setText(response_data.getString("atrValue"));
            lbTxnReport.setText(miniTxnReport.getString("transactionId"));
            lbDateReport.setText(miniTxnReport.getString("dateTime"));
            lbExpireDateReport.setText(miniTxnReport.getString("ptuExpiredDate"));
            lbSerailNumberReport.setText(miniTxnReport.getString("serialNumber"));
            lbOperatorReport.setText(miniTxnReport.getString("operator").toUpperCase());

        } catch (JSONException e) {
            // Keys are read in order, so the first missing one stops filling at that point. Labels
            // set before it keep their values, and the screen stays open.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the home/up item is consumed here; every other item goes to the superclass.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
