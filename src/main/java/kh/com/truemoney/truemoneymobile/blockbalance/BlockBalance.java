/*
 * Reads both blocked amounts from the stored profile and shows each one formatted with its
 * currency code. Nothing is fetched from the network here.
 */
package kh.com.truemoney.truemoneymobile.blockbalance;

import android.os.Bundle;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.helper.CurrencysFomat;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;

/**
 * Shows the blocked part of the wallet balance in KHR and USD, as last stored with the balance.
 */
public class BlockBalance extends TrueActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, since the two findViewById calls below would find no views without this
        // layout.
        setContentView(R.layout.activity_block_balance);
        TrueProfile trueProfile = new TrueProfile(this);
        ((TextView) findViewById(R.id.block_balance_khr)).setText(CurrencysFomat.currencys(trueProfile.getBlockBalKHR(), "KHR"));
        ((TextView) findViewById(R.id.block_balance_usd)).setText(CurrencysFomat.currencys(trueProfile.getBlockBalUSD(), "USD"));
    }
}
