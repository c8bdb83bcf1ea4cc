/*
 * Stores blocked KHR and USD amounts in TrueProfile, opens BlockBalance and expects each
 * currency's text view to show CurrencysFomat.currencys of the same stored value and currency.
 */
package kh.com.truemoney.truemoneymobile.blockbalance;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.CurrencysFomat;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;

/** The blocked-balance screen shows the blocked amounts last stored with the balance, per currency. */
@RunWith(RobolectricTestRunner.class)
public class BlockBalanceTest {

    @Test
    public void showsStoredBlockedAmounts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new TrueProfile(app).saveBlockBalKHR("4000");
        new TrueProfile(app).saveBlockBalUSD("2.5");
        // Both values are saved before the screen opens, and the checks follow straight after
        // opening, so the screen must read them while it starts.
        Activity screen = AppRun.open(new Intent(app, BlockBalance.class));
        // The expected text comes from the same formatter, so this checks which stored value lands
        // in which view, not the format itself.
        assertEquals(CurrencysFomat.currencys("4000", "KHR"), ((TextView) screen.findViewById(R.id.block_balance_khr)).getText().toString());
        assertEquals(CurrencysFomat.currencys("2.5", "USD"), ((TextView) screen.findViewById(R.id.block_balance_usd)).getText().toString());
    }
}
