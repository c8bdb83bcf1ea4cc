/*
 * Sets the prompt up through LoginActivity's two static setters, opens it, types four digits
 * through ActiveWallet, then reads the finished activity's result through Robolectric's shadow.
 * The setters run before AppRun.open, so the prompt starts already configured the way the bill
 * payment confirmation configures it.
 */
package kh.com.truemoney.truemoneymobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older PIN prompt: opened for a result as the bill payment confirmation opens it, it hands back the PIN. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityJobTest {

    @Test
    public void promptReturnsTheEnteredPinToItsCaller() throws Exception {
        LoginActivity.setTitlePin(RuntimeEnvironment.getApplication().getString(R.string.input_startup_view));
        LoginActivity.setToActivity("bil_payment_comfire");
        Activity prompt = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));

        // No confirm button is touched: the test expects typing the digits alone to finish the
        // prompt.
        ActiveWallet.type(prompt, "4321");

        assertTrue(prompt.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(prompt).getResultCode());
        // The exact typed text comes back as a String extra under comfire_bilpay, the key the
        // caller reads.
        assertEquals("4321", shadowOf(prompt).getResultIntent().getStringExtra("comfire_bilpay"));
    }
}
