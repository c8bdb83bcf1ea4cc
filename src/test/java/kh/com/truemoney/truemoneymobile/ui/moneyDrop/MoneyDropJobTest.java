/*
 * Activates a wallet with PIN 1357 on the stub server, gives it USD 100.00, and walks the money
 * drop flow. The flow goes from the tour through the fill-up form and the review screen to PIN
 * entry and the result screen. The PIN screen is started for a result, so the test opens it
 * itself, types the PIN and hands its result back to the review screen. It ends by checking the
 * server balance and the claim link shown.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropConfirm.MoneyDropConfirmActivity;
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropResult.MoneyDropResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** "Money Drop gift": tour, fill up amount, boxes and message, review, PIN; the sender's money leaves the wallet. */
@RunWith(RobolectricTestRunner.class)
public class MoneyDropJobTest {

    @Test
    public void confirmedDropTakesTheMoneyAndShowsTheLink() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            AppRun.open(ActiveWallet.activate(server, "012345678", "1357"));
            // The balance is set after activation, on the same customer record the transfer later
            // debits.
            server.state.customer("012345678").balances.put("USD", new BigDecimal("100.00"));
            Activity tour = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MoneyDropTourActivity.class));
            tour.findViewById(R.id.btn_create_money_drop_link).performClick();
            Activity fillUp = AppRun.next(tour, 5000);
            // The fill-up form is treated as ready once its back button has a click listener; the
            // result of this wait is not asserted.
            AppRun.await(() -> fillUp.findViewById(R.id.btnBack).hasOnClickListeners(), 10000);

            ((EditText) fillUp.findViewById(R.id.edtMoneyDropAmount)).setText("10");
            ((EditText) fillUp.findViewById(R.id.edt_no_of_money_box)).setText("4");
            ((EditText) fillUp.findViewById(R.id.edt_gift_message)).setText("Happy new year");
            fillUp.findViewById(R.id.btn_continue_money_drop_fill_up).performClick();
            Activity confirm = AppRun.next(fillUp, 10000);
            assertTrue(confirm instanceof MoneyDropConfirmActivity);

            confirm.findViewById(R.id.btn_confirm_money_drop_confirm).performClick();
            // The PIN request is read from the started-for-result record rather than from a
            // launched activity, because Robolectric records such starts without running them.
            ShadowActivity.IntentForResult pinRequest = shadowOf(confirm).getNextStartedActivityForResult();
            Activity pin = AppRun.open(pinRequest.intent);
            ActiveWallet.type(pin, "1357");
            assertTrue(AppRun.await(pin::isFinishing, 10000));
            // Passing the PIN screen's result code and data back is what lets the review screen go
            // on to the result screen.
            shadowOf(confirm).receiveResult(pinRequest.intent, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
            Activity result = AppRun.next(confirm, 5000);

            assertTrue(result instanceof MoneyDropResultActivity);
            // 100.00 minus the 10 sent leaves 90.00. BigDecimal equality counts scale, so the
            // expected value is written with two decimals.
            assertEquals(new BigDecimal("90.00"), server.state.customer("012345678").balances.get("USD"));
            String link = ((TextView) result.findViewById(R.id.tv_link_money_drop_result)).getText().toString();
            assertTrue(link, link.contains("/money-drop/claim/"));
        }
    }
}
