/*
 * Screen that shows the available balance for each currency, parsed from a JSON array passed in
 * the launching intent's "data" extra. onCreate sets up the toolbar, finds the two balance text
 * views and then walks the array. An entry whose currency equals KHR (ignoring case) fills the KHR
 * view, and an entry with any other currency fills the USD view. Each value passes through two
 * formatting helpers before it is shown, and the toolbar's home button closes the screen.
 */
package kh.com.truemoney.truemoneymobile.checkbalance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.models.BalanceMode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckBalance extends TrueActivityNoActionBar  {


    Context context;
    Button btn_select_location;
    Button btn_movie_detail;
    LinearLayout usd_previous,khr_previous;
    String data;
    TextView khr_avialable_balance;
    TextView usd_avialable_balance;
    TextView khr_previous_balance;
    TextView usd_previous_balance;
    private String balanceKHR;
    private String balanceUSD;
    ArrayList<BalanceMode> balanceModes;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_balance2);
        context=this;
        ActionBar actionBar= getSupportActionBar();
        ToolBarHelper.setActionBar(this,actionBar,true,false, context.getString(R.string.check_balance));
        balanceModes = new ArrayList<>();

        Intent intent=getIntent();

        btn_movie_detail=findViewById(R.id.btn_movie_detail);
        btn_select_location=findViewById(R.id.btn_select_location);

        khr_avialable_balance =findViewById(R.id.khr_avialable_balance);
        usd_avialable_balance =findViewById(R.id.usd_avialable_balance);

        // The extra should be a JSON array of objects, each with "currency" and "balance" strings,
        // for example [{"currency":"KHR","balance":"1000"},{"currency":"USD","balance":"5"}].
        data = intent.getStringExtra("data");


        // A JSONException from malformed data or a missing key stops the loop: views already
        // filled keep their values and the rest keep their layout text.
        try {
            JSONArray jsonArray =new JSONArray(data);
            for(int i=0;i < jsonArray.length();i++){
                JSONObject jo_inside = jsonArray.getJSONObject(i);
                String currency = jo_inside.getString("currency");

                // When two entries share a currency, the later one overwrites both the stored
                // string and the view text.
                if(currency.equalsIgnoreCase("KHR")){
                    balanceKHR = "" + jo_inside
                            .getString("balance");
                    // The raw balance is first passed through the two-digit formatter and that
                    // result through the small formatter, each time with the currency code.
                    khr_avialable_balance.setText(GetFormatCurrency.getFormatCurrencysmall(
                            GetFormatCurrency.getFormatCurrencyTwoDigit(
                                    balanceKHR,"KHR"),"KHR"));
                } else {
                    balanceUSD = "" + jo_inside
                            .getString("balance");
                    usd_avialable_balance.setText(GetFormatCurrency
                            .getFormatCurrencysmall(
                                    GetFormatCurrency
                                            .getFormatCurrencyTwoDigit(
                                                    balanceUSD,"USD"),"USD"));
                }
            }
        }catch (JSONException e){
            e.toString();
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is handled here, and it closes the screen; any other item goes
        // to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
