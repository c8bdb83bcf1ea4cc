/*
 * Shows the receipt screen after a scan-to-pay transaction. onCreate parses the JSON string from
 * the "Comfirmscanpay" intent extra into objectjson. It then fills the merchant, discount, amount,
 * total, fee, cross-currency, timestamp and transaction ID views from that object, and logs the
 * amount through FBAppEventHelper and GGAppEventHelper. The "isCrossCurrency" extra only chooses
 * between showing "No" and "Yes". The toolbar home button opens Home instead of just closing the
 * screen.
 */
package kh.com.truemoney.truemoneymobile.scanpay;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.facebook.FacebookSdk;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.helper.FBAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.homepage.Home;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanPaySuccessfully extends TrueActivity {

    /**
     * Parsed payment result, set and read only inside onCreate.
     */
    private JSONObject objectjson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialised before the layout is set and before the tracking helpers below
        // are called.
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_scan_pay_successfully);
        ToolBarHelper.setActionBar(ScanPaySuccessfully.this, getSupportActionBar(), true, true, getString(R.string.Scan_to_pay));

        Intent intent = getIntent();


        TextView merchantNameTV = (TextView) findViewById(R.id.merchantNameTV);
        TextView discountValueTV = (TextView) findViewById(R.id.discountValueTV);
        TextView amountValueTV = (TextView) findViewById(R.id.amountValueTV);
        TextView totalValueTV = (TextView) findViewById(R.id.totalValueTV);
        TextView crossCurrencyTV = (TextView) findViewById(R.id.crossCurrencyTV);
        TextView commisionValueTV = (TextView) findViewById(R.id.commisionValueTV);
        TextView transationIDTV = (TextView) findViewById(R.id.transationIDTV);
        TextView timeStampTV = (TextView) findViewById(R.id.timeStampTV);

        // The payment data arrives as one JSON string and is parsed below; the cross-currency flag
        // is compared case-insensitively with "N" further down.
        String isComfirmscanpay = intent.getStringExtra("Comfirmscanpay");
        String isCrossCurrency = intent.getStringExtra("isCrossCurrency");


        try {
            objectjson = new JSONObject(isComfirmscanpay);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // getString throws JSONException for an absent key, so the first missing field stops the
        // rest of this block, including tracking, and later views keep their layout text.
        try {
            merchantNameTV.setText(objectjson.getString("shopName"));
            discountValueTV.setText(objectjson.getString("discount"));

            // Shown as the getFormatCurrency result followed by a space and the currency code; the
            // fee line below uses the same shape.
            amountValueTV.setText(GetFormatCurrency.getFormatCurrency(objectjson.getString("amount"),objectjson.getString("currency")) + " " + objectjson.getString("currency"));
            // The total goes through getFormatCurrency and then getFormatCurrencysmall, and unlike
            // amount and fee no code is appended here.
            totalValueTV.setText(GetFormatCurrency.getFormatCurrencysmall(GetFormatCurrency.getFormatCurrency(objectjson.getString("totalAmount"),objectjson.getString("currency")),objectjson.getString("currency")));

            // isNull is true both for a missing "fee" and for a JSON null, so either of those or
            // an empty string shows as a formatted zero in the payment currency.
            if (!objectjson.isNull("fee") && !objectjson.getString("fee").equalsIgnoreCase("")) {
                commisionValueTV.setText(GetFormatCurrency.getFormatCurrency(objectjson.getString("fee"),objectjson.getString("currency")) + " " + objectjson.getString("currency"));
            } else {
                commisionValueTV.setText(GetFormatCurrency.getFormatCurrency("0",objectjson.getString("currency")) + " " + objectjson.getString("currency"));
            }

            fbTrackingAppEvent(objectjson.getString("currency"), objectjson.getString("amount"));
            ggTrackingAppEvent(objectjson.getString("currency"), objectjson.getString("shopName"), objectjson.getString("amount"));

            // Only "N" in either case shows "No"; any other value, including an empty string,
            // shows "Yes".
            if(isCrossCurrency.equalsIgnoreCase("N")){
                crossCurrencyTV.setText("No");
            }else {
                crossCurrencyTV.setText("Yes");
            }

            timeStampTV.setText(objectjson.getString("timestamp"));

            transationIDTV.setText(objectjson.getString("transactionId"));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

    }

    /**
     * The home button starts Home on top of the back stack, and the super call still runs
     * afterwards for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(ScanPaySuccessfully.this, Home.class);
                startActivity(intent);
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reports the amount with "USD" as currency: a KHR amount is divided by 4000.0, so "8000" logs
     * 2.0, while a USD amount logs unchanged and any other currency logs nothing.
     */
    private void fbTrackingAppEvent(String currencyCode, String amount) {
        if(currencyCode.equalsIgnoreCase("KHR"))
            FBAppEventHelper.logViewContentEvent(ScanPaySuccessfully.this, "USD", Double.parseDouble(amount)/ 4000.0);

        else if (currencyCode.equalsIgnoreCase("USD"))
            FBAppEventHelper.logViewContentEvent(ScanPaySuccessfully.this,"USD", Double.parseDouble(amount));

    }

    /**
     * Same currency rules as fbTrackingAppEvent, with the merchant name passed along: "8000" KHR
     * logs 2.0, USD is passed as is, and other codes are skipped.
     */
    private void ggTrackingAppEvent(String currencyCode, String merchantName, String amount) {

        if(currencyCode.equalsIgnoreCase("KHR"))
            GGAppEventHelper.logQR(ScanPaySuccessfully.this, merchantName, Double.parseDouble(amount)/ 4000.0);

        else if (currencyCode.equalsIgnoreCase("USD"))
            GGAppEventHelper.logQR(ScanPaySuccessfully.this, merchantName, Double.parseDouble(amount));
    }
}
