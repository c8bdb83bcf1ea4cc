/*
 * Checks a USD to KHR foreign exchange and the saving of its receipt, with an activated wallet on
 * the stub server. The first test seeds 100 USD, enters 10, confirms and types the PIN. It then
 * passes the PIN screen's result back to the confirm screen by hand before expecting the success
 * screen and the new balances. The second test opens the success screen straight from a prepared
 * result. It blocks the camera folder with a plain file to check that a failed save shows no saved
 * notice, then removes the file and checks that the save succeeds.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

import kh.com.truemoney.stubserver.State;
import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueOutlineEditText;
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeConfirm.MoneyExchangeConfirmActivity;
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeSuccess.MoneyExchangeSuccessActivity;
import kh.com.truemoney.truemoneymobile.restructure.ui.auth.PinPad;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "Foreign exchange": 10 USD at the server's rate, confirm, PIN; both balances change in the server. */
@RunWith(RobolectricTestRunner.class)
public class MoneyExchangeJobTest {

    @Test
    public void exchangeMovesMoneyBetweenTheTwoBalances() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            AppRun.open(ActiveWallet.activate(server, "012345678", "1357"));
            State.Customer customer = server.state.customer("012345678");
            // The USD balance is set in the server's state after activation, so the exchange
            // screen sees it when it loads.
            customer.balances.put("USD", new BigDecimal("100.00"));
            Activity exchange = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MoneyExchangeActivity.class));
            exchange.findViewById(R.id.textViewExchange).performClick();
            // Idles 500 ms after the tap so the screen has handled it before the amount is typed.
            AppRun.idle(500);

            ((TrueOutlineEditText) exchange.findViewById(R.id.inputSourceCurrencyAmount)).getEditText().setText("10");
            exchange.findViewById(R.id.buttonExchange).performClick();
            Activity confirm = AppRun.next(exchange, 5000);
            assertTrue(confirm instanceof MoneyExchangeConfirmActivity);

            confirm.findViewById(R.id.buttonConfirm).performClick();
            Activity pin = AppRun.next(confirm, 5000);
            PinPad.type(pin, "1357");
            assertTrue(AppRun.await(pin::isFinishing, 10000));
            // Robolectric does not deliver activity results by itself, so the PIN screen's result
            // code and data are handed to the confirm screen, with the PIN screen's own intent as
            // the request.
            shadowOf(confirm).receiveResult(pin.getIntent(), shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());

            assertTrue(AppRun.next(confirm, 10000) instanceof MoneyExchangeSuccessActivity);
            // assertEquals on BigDecimal also compares scale, so the USD balance must be exactly
            // 90.00 (100.00 − 10). The KHR check uses compareTo, so 40500 (10 × 4050) passes at
            // any scale.
            assertEquals(new BigDecimal("90.00"), customer.balances.get("USD"));
            assertEquals(0, new BigDecimal(40500).compareTo(customer.balances.get("KHR")));
        }
    }

    @Test
    public void aReceiptThatCannotBeWrittenIsNotReportedSaved() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            AppRun.open(ActiveWallet.activate(server, "012345678", "1357"));
            Activity success = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MoneyExchangeSuccessActivity.class)
                    .putExtra("foreign.exchange.result", "{\"source_to_target\":\"USD to KHR\",\"exchange_rate\":\"1USD-4050KHR\","
                            + "\"date_time\":\"2026-01-05T08:30:00Z\",\"sell_amount\":\"10\",\"credit_amount\":40500,\"currency\":\"KHR\","
                            + "\"sell_out_short_order_id\":\"T1\",\"buy_in_short_order_id\":\"T2\"}")
                    .putExtra("source.currency", "USD").putExtra("target.currency", "KHR"));
            // The camera folder path under the public DCIM directory. Its parent is created first
            // so that createNewFile can put a plain file where the folder would go.
            File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
            camera.getParentFile().mkdirs();
            assertTrue(camera.createNewFile());   // a file where the camera folder goes: no receipt can be written there
            success.findViewById(R.id.layoutSave).performClick();
            assertFalse(AppRun.dialogShows(success.getString(R.string.receipt_saved)));

            // With the blocking file deleted, the second tap of the same save button is expected
            // to report the receipt as saved.
            assertTrue(camera.delete());
            success.findViewById(R.id.layoutSave).performClick();
            assertTrue(AppRun.dialogShows(success.getString(R.string.receipt_saved)));
        }
    }

}
