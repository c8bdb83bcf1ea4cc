/*
 * Runs both top-up paths end to end against a stub server with 100.00 USD seeded for the payer.
 * The pinless test starts from the signed-in home screen and reaches PhoneTopUpActivity through
 * its tile. The PIN-card test activates a wallet and opens the activity directly. Each test
 * follows the started activities with AppRun.next up to a timeout, checks the class of each screen
 * and types PIN 1357. Afterwards it checks the server's balance and the amount and counterparty of
 * the first transaction.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/**
 * "Top up a phone", pinless: own number, amount, confirm, PIN; the wallet pays the operator. By PIN card:
 * operator, card value, confirm, PIN; the wallet pays and the receipt shows the card's PIN to dial.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneTopUpJobTest {

    @Test
    public void topsUpOwnNumberPinless() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity home = SignedIn.home(server);
            State.Customer payer = server.state.customer(SignedIn.PHONE);
            payer.balances.put("USD", new BigDecimal("100.00"));

            RecyclerView tiles = home.findViewById(R.id.recyclerviewService);
            // The tile is looked up only after the adapter reports 8 items, so the search does not
            // run over a half-filled list.
            AppRun.await(() -> tiles.getAdapter().getItemCount() == 8, 10000);
            HomeFragmentJobTest.tile(tiles, "Top up").performClick();
            Activity opened = AppRun.next(home, 5000);
            // Comparing with null first reports a missing activity as a failed assertion rather
            // than a NullPointerException.
            assertEquals(PhoneTopUpActivity.class, opened == null ? null : opened.getClass());
            PhoneTopUpActivity topUp = (PhoneTopUpActivity) opened;
            // The signed-in number is already in the field, grouped 3-3-rest, so only the amount
            // is typed.
            assertEquals("012 345 678", topUp.phoneNumber.edtInput.getText().toString());
            // 5 is typed with no decimals, yet the transaction is expected as -5.00, so the server
            // must keep two decimals for BigDecimal.equals to pass.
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

    @Test
    public void buysAPinCard() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            ActiveWallet.activate(server, "012345678", "1357");
            State.Customer payer = server.state.customer("012345678");
            payer.balances.put("USD", new BigDecimal("100.00"));

            PhoneTopUpActivity topUp = (PhoneTopUpActivity) AppRun.open(
                    new Intent(RuntimeEnvironment.getApplication(), PhoneTopUpActivity.class));
            // btn_pin switches the screen to PIN cards, which brings up the operator list.
            topUp.findViewById(R.id.btn_pin).performClick();
            RecyclerView operators = topUp.findViewById(R.id.operator_pin_list);
            // The test waits until three operator rows are attached as children; getChildAt(1)
            // then picks the second of them.
            assertTrue(AppRun.await(() -> operators.getChildCount() == 3, 10000));
            operators.getChildAt(1).performClick();   // Metrofone

            Activity detail = AppRun.next(topUp, 5000);
            assertEquals(PinDetailActivity.class, detail.getClass());
            RecyclerView faces = detail.findViewById(R.id.pin_deno);
            // A view holder exists at adapter position 2 only once that item is bound and laid
            // out, so the test waits for it before clicking.
            assertTrue(AppRun.await(() -> faces.findViewHolderForAdapterPosition(2) != null, 5000));
            faces.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.pin_deno1).performClick();   // $5
            detail.findViewById(R.id.btn_Comfirm_pay).performClick();

            Activity confirm = AppRun.next(detail, 10000);
            assertEquals(PinConfirmActivity.class, confirm.getClass());
            confirm.findViewById(R.id.btn_Comfirm_pay).performClick();

            Activity pin = AppRun.next(confirm, 10000);
            assertEquals(PinScreenPin.class, pin.getClass());
            ActiveWallet.type(pin, "1357");

            Activity success = AppRun.next(pin, 10000);
            assertEquals(PinSuccessActivity.class, success.getClass());
            // 100.00 less the 5 card gives 95.00, and the first transaction is the -5.00 purchase.
            assertEquals(new BigDecimal("95.00"), payer.balances.get("USD"));
            assertEquals(new BigDecimal("-5.00"), payer.transactions.get(0).amount);
            assertEquals("Metrofone", payer.transactions.get(0).counterparty);
            // The card's PIN is expected as 14 digits grouped 4-4-4-2 with single spaces.
            assertTrue(((TextView) success.findViewById(R.id.code)).getText().toString().matches("\\d{4} \\d{4} \\d{4} \\d{2}"));
        }
    }
}
