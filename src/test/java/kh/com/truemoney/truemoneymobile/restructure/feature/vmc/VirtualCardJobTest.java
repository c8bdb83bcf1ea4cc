/*
 * Drives the virtual card feature from Home's tile through the real screens against the stub
 * server, checking each change in the card the server holds. The steps depend on order. Activation
 * creates the card, the details need the PIN, freezing flips the card's stopped flag both ways,
 * and the daily limit is saved after a PIN typed on a different keypad. `pin` handles both PIN
 * screens. `tile` and `item` lay a list out large enough that the child they look for is bound.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;

import kh.com.truemoney.stubserver.State;
import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewAmouts;
import kh.com.truemoney.truemoneymobile.restructure.ui.auth.PinPad;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;
import kh.com.truemoney.truemoneymobile.ui.main.SignedIn;
import kh.com.truemoney.truemoneymobile.ui.virtualMasterCard.ActivateCardActivity;
import kh.com.truemoney.truemoneymobile.virtualMastercard.DailyspendingLimit;
import kh.com.truemoney.truemoneymobile.virtualMastercard.EditTextCustomViewNewVCM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * "Virtual Mastercard": Home's tile, activate the card for its fee, its details after the PIN, freeze and
 * unfreeze, a daily spending limit after the PIN; the server holds each change.
 */
@RunWith(RobolectricTestRunner.class)
public class VirtualCardJobTest {

    @Test
    public void activatedCardShowsItsDetailsFreezesAndTakesADailyLimit() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity home = SignedIn.home(server);
            // The wallet starts with 20.00 so the activation fee can be paid.
            server.state.customer(SignedIn.PHONE).balances.put("USD", new BigDecimal("20.00"));
            RecyclerView tiles = home.findViewById(R.id.recyclerviewService);
            // Home's services list is ready once its eight tiles are in.
            AppRun.await(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() == 8, 10000);
            tile(tiles, "Virtual card").performClick();
            Activity activate = AppRun.next(home, 10000);
            assertTrue(String.valueOf(activate), activate instanceof ActivateCardActivity);

            activate.findViewById(R.id.btn_activate_new_card).performClick();
            Activity card = AppRun.next(activate, 10000);
            assertTrue(String.valueOf(card), card instanceof VirtualCardActivity);
            State.Card issued = server.state.cards.get(SignedIn.PHONE);
            // The activation fee is 1.00: 20.00 − 19.00.
            assertEquals(new BigDecimal("19.00"), server.state.customer(SignedIn.PHONE).balances.get("USD"));
            TextView number = card.findViewById(R.id.textViewCardNumber);
            TextView expiry = card.findViewById(R.id.textViewCardExpireDateValue);
            // Before the PIN, the number only has to end with the PAN from its thirteenth
            // character on (the last four digits of a 16-digit PAN), followed by a space.
            assertTrue(AppRun.await(() -> number.getText().toString().endsWith(issued.pan.substring(12) + " "), 10000));
            assertEquals(issued.expiry, expiry.getText().toString());

            card.findViewById(R.id.layoutCardActionDetail).performClick();
            assertTrue(pin(card, true));
            // After the PIN, the full PAN is shown, once the spaces that group the digits are
            // removed.
            assertTrue(AppRun.await(() -> number.getText().toString().replace(" ", "").equals(issued.pan), 10000));
            assertEquals(issued.cvv, ((TextView) card.findViewById(R.id.textViewCardCVVValue)).getText().toString());

            View freeze = card.findViewById(R.id.layoutCardActionFreezeCard);
            freeze.performClick();
            assertTrue(AppRun.await(() -> card.findViewById(R.id.layoutFreezeView).getVisibility() == View.VISIBLE, 10000));
            // Freezing sets the card's stopped flag on the server; unfreezing clears it again
            // below.
            assertTrue(issued.stopped);
            assertEquals(card.getString(R.string.unfreeze_Card), ((TextView) card.findViewById(R.id.textViewFreezeCard)).getText().toString());
            freeze.performClick();
            assertTrue(AppRun.await(() -> card.findViewById(R.id.layoutFreezeView).getVisibility() != View.VISIBLE, 10000));
            assertFalse(issued.stopped);

            RecyclerView items = card.findViewById(R.id.recyclerViewCardInfo);
            item(items, card.getString(R.string.set_daily_spending_limit)).performClick();
            // Opening the limit screen is expected to happen within the click, so it is taken
            // without waiting.
            ShadowActivity.IntentForResult limitRequest = shadowOf(card).getNextStartedActivityForResult();
            Activity limit = AppRun.open(limitRequest.intent);
            assertTrue(limit instanceof DailyspendingLimit);
            // Both fields are custom views, each the first child of its container, so they are
            // reached by position and cast.
            EditTextCustomViewAmouts amount = (EditTextCustomViewAmouts) ((ViewGroup) limit.findViewById(R.id.amout)).getChildAt(0);
            EditTextCustomViewNewVCM count = (EditTextCustomViewNewVCM) ((ViewGroup) limit.findViewById(R.id.transaction_limit)).getChildAt(0);
            // The amount field starts with the limit the server already holds.
            assertEquals(String.valueOf(issued.limitAmount), amount.edtInput.getText().toString());
            amount.edtInput.setText("120");
            count.edtInput.setText("3");
            limit.findViewById(R.id.btn_save).performClick();
            // False selects ActiveWallet's typing, because this PIN screen does not use the PinPad
            // keypad.
            assertTrue(pin(limit, false));
            // The limit screen closes only after it has the PIN result and has saved, so the
            // server's values are checked after that.
            assertTrue(AppRun.await(limit::isFinishing, 10000));
            assertEquals(120, issued.limitAmount);
            assertEquals(3, issued.limitTransactions);
        }
    }

    /** Types the PIN on the screen the asking one started for a result, and hands its result back. */
    private static boolean pin(Activity asking, boolean pinPad) throws Exception {
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        // Returns false when no screen is started for a result within 10 s; the PIN is then never
        // typed.
        if (!AppRun.await(() -> (request[0] = shadowOf(asking).getNextStartedActivityForResult()) != null, 10000)) {
            return false;
        }
        Activity pin = AppRun.open(request[0].intent);
        if (pinPad) {
            PinPad.type(pin, SignedIn.PIN);
        } else {
            ActiveWallet.type(pin, SignedIn.PIN);
        }
        // The result is handed back even when the PIN screen did not finish in time, and `done`
        // reports whether it did.
        boolean done = AppRun.await(pin::isFinishing, 10000);
        shadowOf(asking).receiveResult(request[0].intent, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
        // This short idle lets the asking screen act on the result before the caller checks it.
        AppRun.idle(200);
        return done;
    }

    /** The Home tile with the title (the row laid out wide so that every tile is bound). */
    private static View tile(RecyclerView tiles, String title) {
        // RecyclerView only creates views for cells inside its bounds. A 4000 px wide layout makes
        // every tile in the row exist.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 4000, 400);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            // contentEquals compares with any CharSequence, including styled text; a String.equals
            // check would fail on styled text.
            if (title.contentEquals(((TextView) tiles.getChildAt(i).findViewById(R.id.tv_service_name)).getText())) {
                return tiles.getChildAt(i);
            }
        }
        // Fails the test when no laid-out tile has the title.
        throw new AssertionError("no tile " + title);
    }

    /** The card screen's item with the title. */
    private static View item(RecyclerView items, String title) {
        // Same as `tile`: the card's list is laid out 1000×2000 so its items are created before it
        // is searched.
        items.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 1000, 2000);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (title.contentEquals(((TextView) items.getChildAt(i).findViewById(R.id.textViewTitle)).getText())) {
                return items.getChildAt(i);
            }
        }
        throw new AssertionError("no item " + title);
    }
}
