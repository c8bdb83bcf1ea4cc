/*
 * Calls the static amount formatters with plain strings and compares their exact output; no view
 * or activity is involved.
 */
package kh.com.truemoney.truemoneymobile.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The amounts the transfer and top-up screens show: riel exchange amounts, and amounts with their currency. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GetFormatCurrencyTest {

    @Test
    public void rielIsGroupedWithoutFraction() {
        // The .75 is dropped, not rounded up, so 4100.75 becomes "4,100".
        assertEquals("4,100", GetFormatCurrency.getFormatCurrencyKHR("4100.75"));
        assertEquals("1,234,567", GetFormatCurrency.getFormatCurrencyKHR("1234567"));
        // Empty input gives "0", not an error.
        assertEquals("0", GetFormatCurrency.getFormatCurrencyKHR(""));
    }

    @Test
    public void amountCarriesItsCurrencyOnce() {
        // A grouped amount without a prefix gets the currency code and a space put in front.
        assertEquals("KHR 1,000", GetFormatCurrencys.getFormatCurrencys("1,000", "KHR"));
        // Input that already starts with "USD " is not prefixed a second time.
        assertEquals("USD 2.50", GetFormatCurrencys.getFormatCurrencys("USD 2.50", "USD"));
        // "0.00" counts as zero, while the smallest nonzero cent, "0.01", does not.
        assertTrue(GetFormatCurrencys.isZERO("0.00"));
        assertFalse(GetFormatCurrencys.isZERO("0.01"));
    }
}
