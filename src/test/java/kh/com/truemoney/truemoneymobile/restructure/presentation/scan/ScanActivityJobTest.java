/*
 * Pays a merchant's KHQR from a wallet seeded with 10 USD on the stub server, starting at the scan
 * screen with the code handed in as if the camera had read it. The flow goes from scan to the
 * merchant check, the PIN screen and success. A wrong PIN is typed first to check its error line,
 * then the right one. The server balance must then drop by the QR's amount, to 7.50.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.scantopay.PinScreenMerchantPayment;
import kh.com.truemoney.truemoneymobile.scantopay.ScanToPayMerchentCheck;
import kh.com.truemoney.truemoneymobile.scantopay.ScanToPayMerchentSuccess;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "Scan a QR and pay": a merchant's KHQR with its amount, confirm, PIN, success; the wallet is debited. */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityJobTest {

    /** Mart 24's KHQR (tag 30) for USD 2.50. */
    public static final String MERCHANT_KHQR = "00020101021230140010mart24@wlt52045999530384054042.505802KH5907Mart 24"
            + "6010Phnom Penh9917001317000000000006304BE2A";

    @Test
    public void merchantKhqrIsPaidWithPin() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            AppRun.open(ActiveWallet.activate(server, "012345678", "1357"));
            server.state.customer("012345678").balances.put("USD", new BigDecimal("10.00"));

            // AppRun.open returns a plain Activity, so the cast is needed to call the scan
            // trigger.
            ScanActivity scan = (ScanActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class));
            // Feeds the QR text straight to the scan screen without the camera.
            scan.triggerQRScanned$truemoneymobile(MERCHANT_KHQR);
            Activity check = AppRun.next(scan, 10000);
            assertEquals(ScanToPayMerchentCheck.class, check.getClass());
            check.findViewById(R.id.btn_confirm_to_pay).performClick();
            Activity pin = AppRun.next(check, 5000);
            assertEquals(PinScreenMerchantPayment.class, pin.getClass());
            ActiveWallet.type(pin, "2468");                                  // a wrong PIN: its line says so
            TextView wrongPin = pin.findViewById(R.id.error_input_pin);
            assertTrue(AppRun.await(() -> wrongPin.getVisibility() == View.VISIBLE, 10000));
            assertEquals(pin.getString(R.string.pin_wrong), wrongPin.getText().toString());
            // Idles 1.5 seconds between the two attempts, so the second PIN is typed after the
            // first has been handled.
            AppRun.idle(1500);
            ActiveWallet.type(pin, "1357");
            Activity success = AppRun.next(pin, 10000);
            assertNotNull(success);
            assertEquals(ScanToPayMerchentSuccess.class, success.getClass());
            // compareTo ignores scale, so 7.5 or 7.50 both pass: 10.00 minus the QR's 2.50.
            assertEquals(0, new BigDecimal("7.50").compareTo(server.state.customer("012345678").balances.get("USD")));
        }
    }
}
