/*
 * Drives the send-money screens against a stub server whose state object holds customers, balances
 * and transactions, so each test seeds balances and then checks that state once the screens
 * finish. Every test first activates a wallet for the payer, then opens MainMoneyTransfer, fills
 * in the receiver and the amount, and follows the started activities with AppRun.next, which waits
 * up to the given number of milliseconds. A wallet receiver and a phone receiver both end on
 * ServiceSuccessActivity after the PIN. A short balance stops at a dialog before any confirm
 * screen. A link carrying the receiver and the amount reaches the confirm screen without a note.
 */
package kh.com.truemoney.truemoneymobile.moneyTransfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;

import kh.com.truemoney.stubserver.State;
import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew;
import kh.com.truemoney.truemoneymobile.restructure.common.ServiceSuccessActivity;
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyActivity;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;
import kh.com.truemoney.truemoneymobile.ui.login.pin.PinStep;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** "Send money to a wallet": number, amount, confirm, PIN; the money moves to the other wallet, or the short balance asks to add money. */
@RunWith(RobolectricTestRunner.class)
public class MainMoneyTransferJobTest {

    @Test
    public void sendsMoneyToAnotherWallet() throws Exception {
        // The server is opened in try-with-resources so it is closed even when an assertion fails,
        // before the next test starts one on the same host and port.
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            ActiveWallet.activate(server, "012345678", "1357");
            State.Customer payer = server.state.customer("012345678");
            State.Customer receiver = server.state.newCustomer("098765432");
            // Seeding 100.00 makes the expected results exact: 100.00 - 12.50 = 87.50 for the
            // payer and 12.50 for the receiver.
            payer.balances.put("USD", new BigDecimal("100.00"));

            Activity input = send("098765432", "12.50");
            Activity confirm = AppRun.next(input, 10000);
            assertNotNull(confirm);
            assertEquals(ConfirmMainMoneyTransfer.class, confirm.getClass());
            confirm.findViewById(R.id.btn_confirm_to_pay).performClick();
            assertTrue(PinStep.pay(confirm, "1357"));

            Activity success = AppRun.next(confirm, 10000);
            assertEquals(ServiceSuccessActivity.class, success.getClass());
            // BigDecimal.equals also compares scale, so these checks need the server to keep two
            // decimals; 87.5 would not equal 87.50.
            assertEquals(new BigDecimal("87.50"), payer.balances.get("USD"));
            assertEquals(new BigDecimal("12.50"), receiver.balances.get("USD"));
            // The payer's newest entry is read from the end of its list. The receiver, created
            // fresh in this test, is expected to hold the transfer as its first entry.
            assertEquals(new BigDecimal("-12.50"), payer.transactions.get(payer.transactions.size() - 1).amount);
            assertEquals(new BigDecimal("12.50"), receiver.transactions.get(0).amount);
        }
    }

    @Test
    public void sendingToAPhoneNumberShowsTheCashCode() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            ActiveWallet.activate(server, "012345678", "1357");
            State.Customer payer = server.state.customer("012345678");
            // Unlike the wallet test, the receiver number is not created with newCustomer here,
            // and the success screen is expected to show a cash code instead.
            payer.balances.put("USD", new BigDecimal("100.00"));

            Activity input = send("098765432", "12.50");
            Activity confirm = AppRun.next(input, 10000);
            confirm.findViewById(R.id.btn_confirm_to_pay).performClick();
            assertTrue(PinStep.pay(confirm, "1357"));

            Activity success = AppRun.next(confirm, 10000);
            assertEquals(ServiceSuccessActivity.class, success.getClass());
            String validity = success.getString(R.string.date_code);
            // The test waits until some text starts with the date_code string before it looks for
            // the eight-digit code.
            assertTrue(AppRun.await(() -> AppRun.texts(success).stream().anyMatch(t -> t.startsWith(validity)), 10000));
            assertTrue(AppRun.texts(success).stream().anyMatch(t -> t.matches("\\d{8}")));   // the receiver's cash code
        }
    }

    @Test
    public void shortBalanceOffersToAddMoney() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            ActiveWallet.activate(server, "012345678", "1357");
            State.Customer payer = server.state.customer("012345678");
            server.state.newCustomer("098765432");
            // 5.00 is below the 12.50 asked for, so the flow must stop at the insufficient-balance
            // dialog.
            payer.balances.put("USD", new BigDecimal("5.00"));

            Activity input = send("098765432", "12.50");
            // The dialog is matched by its add-money button, so any other dialog that is the
            // latest one cannot satisfy the wait.
            assertTrue(AppRun.await(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.insuf_add_money) != null, 10000));
            TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.title);
            assertEquals(input.getString(R.string.insufficient_title), title.getText().toString());
            ShadowDialog.getLatestDialog().findViewById(R.id.insuf_add_money).performClick();
            // getNextStartedActivity returns the intent the input screen fired, so
            // AddMoneyActivity never has to run for this check.
            assertEquals(AddMoneyActivity.class.getName(),
                    shadowOf(input).getNextStartedActivity().getComponent().getClassName());
            // Both checks confirm that nothing was charged or recorded when the transfer was
            // refused.
            assertEquals(new BigDecimal("5.00"), payer.balances.get("USD"));
            assertTrue(payer.transactions.isEmpty());
        }
    }

    @Test
    public void linkWithoutANoteStillSends() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            ActiveWallet.activate(server, "012345678", "1357");
            server.state.customer("012345678").balances.put("USD", new BigDecimal("100.00"));
            server.state.newCustomer("098765432");

            // The link's parameters are a JSON string with only the phone and the amount; it has
            // no note key.
            Activity input = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainMoneyTransfer.class)
                    .putExtra("parameters", "{\"tmn_phone\":\"098765432\",\"tmn_amount\":\"12.50\"}"));
            ((EditTextCustomViewNew) input.findViewById(R.id.phoneNumber)).edtInput.requestFocus();
            ((MainMoneyTransfer) input).editTextCustomView.edtInput.requestFocus();   // looks up the transfer type
            TextView toWallet = input.findViewById(R.id.textViewTitleT2T);
            // The await result is not asserted here; if the title never fills, the failure shows
            // up at the confirm check instead.
            AppRun.await(() -> toWallet.length() > 0, 10000);
            input.findViewById(R.id.btn_buy).performClick();
            Activity confirm = AppRun.next(input, 10000);
            // Comparing against null first turns a missing next activity into an assertion failure
            // rather than a NullPointerException.
            assertEquals(ConfirmMainMoneyTransfer.class, confirm == null ? null : confirm.getClass());
        }
    }

    /** Opens the transfer screen, enters the receiver and the amount in USD and taps continue. */
    private static Activity send(String receiver, String amount) throws Exception {
        Activity input = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainMoneyTransfer.class));
        EditTextCustomViewNew phone = input.findViewById(R.id.phoneNumber);
        phone.edtInput.requestFocus();
        // The number is typed while its own field has focus, so moving focus to the amount field
        // afterwards counts as leaving it.
        phone.edtInput.setText(receiver);
        EditText amountInput = ((MainMoneyTransfer) input).editTextCustomView.edtInput;
        amountInput.requestFocus();   // leaving the number looks up the transfer type
        amountInput.setText(amount);
        TextView toWallet = input.findViewById(R.id.textViewTitleT2T);
        // Continue is tapped only after the transfer-type title has text, which gives the lookup
        // time to answer; the wait is capped at 10 seconds and its result is not checked.
        AppRun.await(() -> toWallet.length() > 0, 10000);
        input.findViewById(R.id.btn_buy).performClick();
        // The input activity is returned, not the next one, so callers either pass it to
        // AppRun.next or inspect the dialogs it shows.
        return input;
    }
}
