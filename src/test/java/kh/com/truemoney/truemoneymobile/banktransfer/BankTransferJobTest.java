/*
 * Drives the bank transfer screens against a StubServer started on its fixed host and port, with
 * wallet "012345678" activated under PIN "1357" in each test. AppRun opens activities, waits up to
 * 10 seconds for conditions and for the next screen, and finds views in dynamic forms. The first
 * test goes from bank list through account, amount, confirmation and PIN to success and checks
 * balance and transaction in the server's state. The others check that a cross-currency
 * confirmation leaves no loading dialog, that a bank with a hidden field still reaches the second
 * step, and how searching filters the banks.
 */
package kh.com.truemoney.truemoneymobile.banktransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;

import kh.com.truemoney.stubserver.State;
import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomView;
import kh.com.truemoney.truemoneymobile.component.amountcustomview.AmountCustomView;
import kh.com.truemoney.truemoneymobile.restructure.common.ServiceSuccessActivity;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;
import kh.com.truemoney.truemoneymobile.ui.login.pin.PinStep;
import kh.com.truemoney.truemoneymobile.ui.main.SignedIn;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** "Transfer to a bank": bank, account, amount, confirm, PIN; the wallet pays amount and fee. */
@RunWith(RobolectricTestRunner.class)
public class BankTransferJobTest {

    /**
     * Starts at 100.00 USD and pays 20; the expected 79.50 left means a fee of 0.50, recorded as
     * one transaction of -20.50.
     */
    @Test
    public void transfersToABankAccount() throws Exception {
        // Try-with-resources closes the server even when an assertion fails, so the next test can
        // start one on the same port.
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            ActiveWallet.activate(server, "012345678", "1357");
            State.Customer payer = server.state.customer("012345678");
            // The balance is set directly in the stub's state before the app first asks for it.
            payer.balances.put("USD", new BigDecimal("100.00"));

            Activity banks = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), BankTransfer.class));
            RecyclerView list = banks.findViewById(R.id.rlv_type_money_transfer);
            // The bank list arrives from the server asynchronously, so the test waits for a row
            // before clicking it.
            assertTrue(AppRun.await(() -> list.getChildCount() > 0, 10000));
            list.getChildAt(0).performClick();   // Mekong Bank comes first

            Activity check = AppRun.next(banks, 10000);
            assertEquals(BankCheck.class, check.getClass());
            ViewGroup form = check.findViewById(R.id.lyt_dynamic_fund_transfer);
            assertTrue(AppRun.await(() -> AppRun.find(form, EditTextCustomView.class) != null, 10000));
            // The account number goes into the first EditTextCustomView the dynamic form builds.
            AppRun.find(form, EditTextCustomView.class).setText("001234567");
            check.findViewById(R.id.btn_next).performClick();

            Activity second = AppRun.next(check, 10000);
            assertEquals(BankCheckSecondStep.class, second.getClass());
            AmountCustomView amount = AppRun.find(second.findViewById(R.id.lyt_dynamic_fund_transfer), AmountCustomView.class);
            amount.setText("20");
            second.findViewById(R.id.btn_next).performClick();

            Activity confirm = AppRun.next(second, 10000);
            assertEquals(BankConfirm.class, confirm.getClass());
            assertTrue(AppRun.texts(confirm).contains("Confirm"));   // the pay button has its word
            confirm.findViewById(R.id.btn_confirm_to_pay).performClick();
            // PinStep.pay returns whether the PIN was accepted.
            assertTrue(PinStep.pay(confirm, "1357"));

            Activity success = AppRun.next(confirm, 10000);
            assertEquals(ServiceSuccessActivity.class, success.getClass());
            // 100.00 - 20.00 - 0.50 = 79.50, and the transaction is the amount and fee together as
            // a negative 20.50.
            assertEquals(new BigDecimal("79.50"), payer.balances.get("USD"));
            assertEquals(new BigDecimal("-20.50"), payer.transactions.get(0).amount);
            assertEquals("Sok Dara", payer.transactions.get(0).counterparty);
        }
    }

    @Test
    public void anExchangeWhoseCheckCannotBeBuiltLeavesNoLoadingDialog() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            ActiveWallet.activate(server, "012345678", "1357");
            // a scanned Bakong code that asks for an exchange first; the decoded data carries no qrInquiry
            JSONObject data = new JSONObject().put("orderId", "").put("currency", "USD").put("total", "20.00")
                    .put("title", new JSONObject().put("image", "").put("company", "Bakong").put("title", "Sok Dara"))
                    .put("sections", new JSONArray()).put("is_cross_currency", "Y").put("source_currency", "KHR")
                    .put("target_currency", "USD").put("sell_amount", "82000").put("exchange_rate", "4100");
            // The confirmation screen is opened directly with the extras a scanned code would
            // supply, with "is_cross_currency" as the next action.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), BankConfirm.class)
                    .putExtra("data", data.toString()).putExtra("dataRef", "{}").putExtra("nextAction", "is_cross_currency")
                    .putExtra("partnerKey", "T-BAKONG").putExtra("currency", "USD").putExtra("contentQR", "");

            Activity confirm = AppRun.open(intent);
            confirm.findViewById(R.id.btn_confirm_to_pay).performClick();
            // The latest dialog is the exchange prompt shown by the confirm click; its exchange
            // button starts the exchange path.
            ShadowDialog.getLatestDialog().findViewById(R.id.exchange).performClick();
            // The test passes only if the loading dialog opened along the way has been closed
            // again.
            assertTrue(SignedIn.loadingClosed());
        }
    }

    @Test
    public void goesOnPastAHiddenFieldOfTheBank() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            ActiveWallet.activate(server, "012345678", "1357");

            Activity banks = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), BankTransfer.class));
            RecyclerView list = banks.findViewById(R.id.rlv_type_money_transfer);
            // Waits for a second row because the second bank is the one clicked.
            assertTrue(AppRun.await(() -> list.getChildCount() > 1, 10000));
            list.getChildAt(1).performClick();   // Angkor Commercial Bank: a hidden field comes before the account

            Activity check = AppRun.next(banks, 10000);
            ViewGroup form = check.findViewById(R.id.lyt_dynamic_fund_transfer);
            assertTrue(AppRun.await(() -> AppRun.find(form, EditTextCustomView.class) != null, 10000));
            AppRun.find(form, EditTextCustomView.class).setText("100200300");
            check.findViewById(R.id.btn_next).performClick();

            // Reaching BankCheckSecondStep is the whole check: the hidden field must not stop the
            // form from going on.
            assertEquals(BankCheckSecondStep.class, AppRun.next(check, 10000).getClass());
        }
    }

    @Test
    public void aChangedSearchLooksThroughEveryBank() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            ActiveWallet.activate(server, "012345678", "1357");
            Activity banks = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), BankTransfer.class));
            RecyclerView list = banks.findViewById(R.id.rlv_type_money_transfer);
            // Waits on the adapter's item count rather than child views, since search filtering
            // changes the adapter's items.
            assertTrue(AppRun.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1, 10000));
            EditText search = banks.findViewById(R.id.edit_search);
            search.setText("mekong");
            // "mekong" leaves a single bank.
            assertTrue(AppRun.await(() -> list.getAdapter().getItemCount() == 1, 10000));
            search.setText("bank");   // Mekong Bank and Angkor Commercial Bank
            // Two matches after the wider search means it looked through the full list again, not
            // just the one bank left by "mekong".
            assertTrue(AppRun.await(() -> list.getAdapter().getItemCount() == 2, 10000));
        }
    }
}
