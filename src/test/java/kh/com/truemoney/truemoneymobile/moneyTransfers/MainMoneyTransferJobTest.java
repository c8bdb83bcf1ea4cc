package kh.com.truemoney.truemoneymobile.moneyTransfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.math.BigDecimal;

import kh.com.truemoney.stubserver.State;
import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew;
import kh.com.truemoney.truemoneymobile.restructure.common.ServiceSuccessActivity;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;
import kh.com.truemoney.truemoneymobile.ui.login.pin.PinStep;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 12 "Send money to a wallet": number, amount, confirm, PIN; the money moves to the other wallet. */
@RunWith(RobolectricTestRunner.class)
public class MainMoneyTransferJobTest {

    @Test
    public void sendsMoneyToAnotherWallet() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            ActiveWallet.activate(server, "012345678", "1357");
            State.Customer payer = server.state.customer("012345678");
            State.Customer receiver = server.state.newCustomer("098765432");
            payer.balances.put("USD", new BigDecimal("100.00"));

            Activity input = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainMoneyTransfer.class));
            EditTextCustomViewNew phone = input.findViewById(R.id.phoneNumber);
            phone.edtInput.setText("098765432");
            phone.edtInput.clearFocus();   // leaving the number looks up the transfer type
            AppRun.idle(500);
            ((MainMoneyTransfer) input).editTextCustomView.edtInput.setText("12.50");
            AppRun.await(() -> input.findViewById(R.id.layoutTransferOption).isShown(), 10000);
            input.findViewById(R.id.btn_buy).performClick();

            Activity confirm = AppRun.next(input, 10000);
            assertNotNull(confirm);
            assertEquals(ConfirmMainMoneyTransfer.class, confirm.getClass());
            confirm.findViewById(R.id.btn_confirm_to_pay).performClick();
            assertTrue(PinStep.pay(confirm, "1357"));

            Activity success = AppRun.next(confirm, 10000);
            assertEquals(ServiceSuccessActivity.class, success.getClass());
            assertEquals(new BigDecimal("87.50"), payer.balances.get("USD"));
            assertEquals(new BigDecimal("12.50"), receiver.balances.get("USD"));
            assertEquals(new BigDecimal("-12.50"), payer.transactions.get(payer.transactions.size() - 1).amount);
            assertEquals(new BigDecimal("12.50"), receiver.transactions.get(0).amount);
        }
    }
}
