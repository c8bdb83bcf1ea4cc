package kh.com.truemoney.truemoneymobile.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The input, date and network rules that the amount fields, inbox and requests rely on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelperRulesTest {

    @Test
    public void amountKeepsAtMostTwoDecimals() {
        EditText amount = new EditText(RuntimeEnvironment.getApplication());
        amount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter()});
        amount.append("12.3");
        amount.append("4");
        amount.append("5");
        amount.append(".");
        assertEquals("12.34", amount.getText().toString());
    }

    @Test
    public void dateIsReformattedAndUnreadableTextKept() {
        FormatDate formatDate = new FormatDate();
        assertEquals("2024/03/05 | 14:07:09 PM",
                formatDate.formateDateTime("05/03/2024 | 14:07:09", "dd/MM/yyyy' | 'HH:mm:ss", "yyyy/MM/dd' | 'HH:mm:ss a"));
        assertEquals("05 Mar 2024", formatDate.formatdateshows("2024-03-05T10:00:00"));
        assertEquals("null", formatDate.formatdateshows("null"));
    }

    @Test
    public void noActiveNetworkMeansOffline() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(InternetChecking.isConnectingToInternet(app));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(InternetChecking.isConnectingToInternet(app));
    }
}
