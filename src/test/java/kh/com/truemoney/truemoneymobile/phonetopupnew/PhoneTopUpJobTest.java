package kh.com.truemoney.truemoneymobile.phonetopupnew;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;

import kh.com.truemoney.stubserver.State;
import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;
import kh.com.truemoney.truemoneymobile.ui.main.SignedIn;
import kh.com.truemoney.truemoneymobile.ui.main.homepage.HomeFragmentJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 15 "Top up a phone", pinless: own number, amount, confirm, PIN; the wallet pays the operator. */
@RunWith(RobolectricTestRunner.class)
public class PhoneTopUpJobTest {

    @Test
    public void topsUpOwnNumberPinless() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity home = SignedIn.home(server);
            State.Customer payer = server.state.customer(SignedIn.PHONE);
            payer.balances.put("USD", new BigDecimal("100.00"));

            RecyclerView tiles = home.findViewById(R.id.recyclerviewService);
            AppRun.await(() -> tiles.getAdapter().getItemCount() == 8, 10000);
            HomeFragmentJobTest.tile(tiles, "Top up").performClick();
            Activity opened = AppRun.next(home, 5000);
            assertEquals(PhoneTopUpActivity.class, opened == null ? null : opened.getClass());
            PhoneTopUpActivity topUp = (PhoneTopUpActivity) opened;
            assertEquals("012 345 678", topUp.phoneNumber.edtInput.getText().toString());
            topUp.pinAmount.edtInput.setText("5");
            topUp.findViewById(R.id.btn_buy).performClick();

            Activity confirm = AppRun.next(topUp, 10000);
            assertEquals(PinLessConfirmActivity.class, confirm.getClass());
            confirm.findViewById(R.id.btn_Comfirm_pay).performClick();

            Activity pin = AppRun.next(confirm, 10000);
            assertEquals(PinScreenPinless.class, pin.getClass());
            ActiveWallet.type(pin, "1357");

            Activity success = AppRun.next(pin, 10000);
            assertEquals(PinLessSuccessActivity.class, success.getClass());
            assertEquals(new BigDecimal("95.00"), payer.balances.get("USD"));
            assertEquals(new BigDecimal("-5.00"), payer.transactions.get(0).amount);
            assertEquals("Cellmax", payer.transactions.get(0).counterparty);
        }
    }
}
