/*
 * Walks the close-wallet screens with a stub server and an activated wallet. The introduction
 * leads to the balance detail when no money is seeded, or to the donate screen when it is. From
 * there the flow goes to the reason list, then to a confirmation dialog that needs a typed word,
 * then to the PIN screen. The full-flow test checks that the server marks the customer closed and
 * that the chosen reason reaches the submitted screen. The rotation test builds the reason screen
 * with Robolectric so it can recreate it, and picks the reason through continueWithTheFirstReason.
 */
package kh.com.truemoney.truemoneymobile.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.ActionDialog;
import kh.com.truemoney.truemoneymobile.restructure.feature.closeAccount.CloseAccountReasonActivity;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * "Close the wallet": agree, review the (empty) balance, pick a reason, type the word, PIN; the server closes it. A
 * turn of the phone while the confirmation is open closes it, and the reason's Continue opens it again.
 */
@RunWith(RobolectricTestRunner.class)
public class CloseAccountJobTest {

    @Test
    public void closingTheWalletClosesTheCustomer() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            // The activated wallet's screen is opened before the close flow starts.
            AppRun.open(ActiveWallet.activate(server, "012345678", "1357"));
            Activity intro = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), CloseAccountIntroductionActivity.class));
            intro.findViewById(R.id.layoutConfirmCloseAccount).performClick();
            intro.findViewById(R.id.buttonContinue).performClick();

            Activity detail = AppRun.next(intro, 10000);
            assertTrue(detail instanceof CloseAccountDetail);
            // No balance was seeded, so the detail screen is expected to show the no_balance text.
            assertTrue(AppRun.texts(detail).contains(detail.getString(R.string.no_balance)));
            detail.findViewById(R.id.btn_confirm).performClick();

            Activity reason = AppRun.next(detail, 5000);
            assertTrue(reason instanceof CloseAccountReasonActivity);
            RecyclerView reasons = reason.findViewById(R.id.recyclerView);
            // Robolectric does not lay views out by itself, so the list is measured and laid out
            // by hand; without this, getChildAt(0) would have no row to click.
            reasons.measure(0, 0);
            reasons.layout(0, 0, 1000, 3000);
            reasons.getChildAt(0).findViewById(R.id.radioButton).performClick();
            reason.findViewById(R.id.buttonContinue).performClick();
            // Half a second of idle time lets the confirmation dialog fragment be added before it
            // is fetched as the activity's first fragment.
            AppRun.idle(500);
            DialogFragment confirm = (DialogFragment) ((FragmentActivity) reason).getSupportFragmentManager().getFragments().get(0);
            ((TrueInput) confirm.getDialog().findViewById(R.id.trueInputConfirmation)).setValueText(reason.getString(R.string.delete_confirm));
            // The word is filled in from delete_confirm first, and only then is option 1 clicked.
            confirm.getDialog().findViewById(R.id.layoutOption1).performClick();

            Activity pin = AppRun.next(reason, 5000);
            assertTrue(pin instanceof PinCloseWalletAccount);
            ActiveWallet.type(pin, "1357");
            Activity submitted = AppRun.next(pin, 10000);
            assertTrue(submitted instanceof CloseAccountSubmitted);
            // The first reason in the list is expected to carry option1's text, which is passed on
            // as the reason extra.
            assertEquals(reason.getString(R.string.option1), submitted.getIntent().getStringExtra("reason"));
            assertEquals("closed", server.state.customer("012345678").status);
        }
    }

    @Test
    public void confirmationClosesOnARotationAndOpensAgain() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            AppRun.open(ActiveWallet.activate(server, "012345678", "1357"));
            ActivityController<CloseAccountReasonActivity> screen =
                    Robolectric.buildActivity(CloseAccountReasonActivity.class).setup();
            continueWithTheFirstReason(screen.get());
            assertTrue(AppRun.await(() -> AppRun.shows(screen.get(), ActionDialog.class), 5000));

            screen.recreate();   // a rotation
            // A short idle lets the recreated activity settle before the check that the dialog did
            // not come back by itself.
            AppRun.idle(300);
            assertFalse(AppRun.shows(screen.get(), ActionDialog.class));
            // screen.get() is read again because recreate replaces the activity instance.
            continueWithTheFirstReason(screen.get());
            assertTrue(AppRun.await(() -> AppRun.shows(screen.get(), ActionDialog.class), 5000));
        }
    }

    @Test
    public void aBalanceOfAHundredDollarsIsShownWhole() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            AppRun.open(ActiveWallet.activate(server, "012345678", "1357"));
            // Money in either currency sends the introduction to the donate screen instead of the
            // balance detail.
            server.state.customer("012345678").balances.put("USD", new BigDecimal("100.00"));
            server.state.customer("012345678").balances.put("KHR", new BigDecimal("4000"));
            Activity intro = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), CloseAccountIntroductionActivity.class));
            intro.findViewById(R.id.layoutConfirmCloseAccount).performClick();
            intro.findViewById(R.id.buttonContinue).performClick();

            Activity donate = AppRun.next(intro, 10000);
            assertTrue(donate instanceof CloseAccountDonate);
            String balance = ((TextView) donate.findViewById(R.id.txt_balance_drawal)).getText().toString();
            // The actual text is passed as the failure message. KHR 4000 is expected with a
            // thousands comma.
            assertTrue(balance, balance.contains("USD 100") && balance.contains("KHR 4,000"));
        }
    }

    /**
     * Used twice by the rotation test, before and after recreate. It repeats the manual measure
     * and layout so the first row exists.
     */
    private static void continueWithTheFirstReason(Activity reason) {
        RecyclerView reasons = reason.findViewById(R.id.recyclerView);
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1000, 3000);
        reasons.getChildAt(0).findViewById(R.id.radioButton).performClick();
        reason.findViewById(R.id.buttonContinue).performClick();
    }

}
