/*
 * Robolectric tests of the salary advance flow against the stub server, on a fixed phone-sized
 * configuration so on-screen checks have a real viewport. requestScreen signs in, lets the splash
 * and home tab store their data, then walks the tour to the request screen. reviewAndConfirm ticks
 * the agreement, confirms in the dialog, types the PIN on the screen started for a result, and
 * passes that screen's result back. The first two tests pick or type an amount and check the
 * server balance. The third drives the Paid tab's view model directly through a page load that
 * fails.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.recentAdvances.PaidViewModel;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.recentAdvances.RecentAdvanceActivity;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.requestApproved.RequestApprovedActivity;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceLoanDetail.SalaryAdvanceLoanDetailActivity;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceTour.SalaryAdvanceTourActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * "Salary advance": tour, pick $20, agree to the auto-debit, review, PIN; the advance less its fee is paid in,
 * and the loan detail's recent advances list it, on the start command's screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SalaryAdvanceJobTest {

    @Test
    public void approvedAdvanceIsPaidIntoTheWallet() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity request = requestScreen(server);

            // Chip position 1 is the $20 amount.
            RecyclerView amounts = request.findViewById(R.id.recyclerViewRequestAmount);
            // This wait's result is not asserted, so a chip that never appears shows up as a
            // failure on the next line.
            AppRun.await(() -> amounts.findViewHolderForAdapterPosition(1) != null, 5000);
            amounts.findViewHolderForAdapterPosition(1).itemView.performClick();
            Activity approved = reviewAndConfirm(request);
            assertTrue(approved instanceof RequestApprovedActivity);
            // The $20 advance arrives as 19.00, and the 30 in the second test arrives as 28.50, so
            // both amounts lose 5%: 1.00 and 1.50.
            assertEquals(new BigDecimal("19.00"), server.state.customer("012345678").balances.get("USD"));
            TextView added = approved.findViewById(R.id.tv_amount_added_to_your_wallet);
            // The screen shows the paid-in amount without decimals: "19", not "19.00".
            assertEquals("19 has been added to your wallet", added.getText().toString());
            assertTrue(AppRun.onScreen(added));

            // The loan detail screen is opened straight from an intent rather than reached through
            // the UI.
            Activity detail = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), SalaryAdvanceLoanDetailActivity.class));
            View recent = detail.findViewById(R.id.lyt_recent_advance_salary_advance_loan_detail);
            // The row gets its click listener only once the screen has wired it up, so the test
            // waits for that before clicking.
            assertTrue(AppRun.await(recent::hasOnClickListeners, 10000));
            recent.performClick();
            Activity advances = AppRun.next(detail, 5000);
            assertTrue(advances instanceof RecentAdvanceActivity);
            // The lambda stores the row's amount view here so it can be checked after the wait.
            TextView[] amount = new TextView[1];   // the unpaid page's first row
            assertTrue(AppRun.await(() -> {
                // The list is looked up again on every poll because it may not be inflated yet,
                // hence the null check.
                RecyclerView list = advances.findViewById(R.id.recyclerViewRecentAdvance);
                RecyclerView.ViewHolder row = list == null ? null : list.findViewHolderForAdapterPosition(0);
                return (amount[0] = row == null ? null : row.itemView.findViewById(R.id.textViewAdvanceAmount)) != null;
            }, 10000));
            // The list shows the full 20.00 requested, not the 19 that was paid in.
            assertEquals("USD 20.00", amount[0].getText().toString());
            assertTrue(AppRun.onScreen(amount[0]));
        }
    }

    @Test
    public void aTypedAmountCanBeTypedOverAndIsPaidIn() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity request = requestScreen(server);
            RecyclerView amounts = request.findViewById(R.id.recyclerViewRequestAmount);
            RecyclerView.ViewHolder[] custom = new RecyclerView.ViewHolder[1];   // the last chip: type an amount
            // The wait needs a non-empty adapter before it can ask for the last position;
            // getItemCount() - 1 would be -1 on an empty list.
            assertTrue(AppRun.await(() -> amounts.getAdapter() != null && amounts.getAdapter().getItemCount() > 0
                    && (custom[0] = amounts.findViewHolderForAdapterPosition(amounts.getAdapter().getItemCount() - 1)) != null, 5000));
            custom[0].itemView.performClick();
            EditText field = request.findViewById(R.id.editTextEnterAmount);
            // Appending "5" then "0" gives "50".
            field.append("5");
            field.append("0");
            // Replacing the whole text with "3" acts like select-all plus a keystroke; appending
            // "0" then gives "30".
            field.getText().replace(0, field.length(), "3");   // all selected, "3" typed over it
            field.append("0");
            assertEquals("30", field.getText().toString());

            assertTrue(reviewAndConfirm(request) instanceof RequestApprovedActivity);
            // 30.00 less the 1.50 fee is 28.50.
            assertEquals(new BigDecimal("28.50"), server.state.customer("012345678").balances.get("USD"));
        }
    }

    @Test
    public void aPaidPageThatFailedToLoadIsAskedForAgain() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            // The activation provides the session the view model's requests run under; no activity
            // is opened.
            ActiveWallet.activate(server, "012345678", "1357");
            PaidViewModel paid = new PaidViewModel();   // the model of the recent advances' Paid tab
            paid.init(RuntimeEnvironment.getApplication());
            paid.requestRecentPaid();
            // The first page must arrive before the next page is requested.
            assertTrue(AppRun.await(() -> paid.getPaidAdvance().getValue() != null, 10000));

            // the list is scrolled to its end: the tab asks for the next page, as its scroll listener does ...
            paid.getPageIndex().setValue(paid.getPageIndex().getValue() + 1);
            // The page index goes up by one and the loading flag is raised; the final assertion
            // expects the index back at 1, so it stands at 2 here.
            paid.isLoadingMore().setValue(true);
            // 8L keeps the product in long: 8 days is 691,200,000 ms, after which the server
            // treats the session as expired.
            server.state.advance(8L * 86400 * 1000);   // ... and the server refuses it: the session has expired
            paid.requestRecentPaid();
            // The loading flag going back to false marks the end of the failed request; the index
            // must then be rolled back to 1 so the next scroll asks for page 2 again.
            assertTrue(AppRun.await(() -> !paid.isLoadingMore().getValue(), 10000));

            // the next scroll to the end asks for page 2 again
            assertEquals(Integer.valueOf(1), paid.getPageIndex().getValue());
        }
    }

    /** The advance request screen of an active wallet, reached from the tour once Home has stored its limits. */
    private static Activity requestScreen(StubServer server) throws Exception {
        // activate returns the home intent of the now-active wallet; it is opened only after the
        // splash has run.
        Intent home = ActiveWallet.activate(server, "012345678", "1357");
        AppRun.next(AppRun.open(AppRun.launcherIntent()), 15000);   // the splash's pre-load stores the app's settings
        AppRun.open(home);
        // the home tab's post-load stores the customer's advance limits
        assertTrue(AppRun.await(() -> new TrueProfileNew(RuntimeEnvironment.getApplication()).getIsNewCustomerSalaryAdvance() != null, 10000));
        // The tour is opened directly by intent, and its get-started button leads to the request
        // screen, which is returned.
        Activity tour = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), SalaryAdvanceTourActivity.class));
        tour.findViewById(R.id.btn_get_started_salary_advance).performClick();
        return AppRun.next(tour, 5000);
    }

    /** Accepts the terms, reviews and confirms the request, and signs it with the PIN; the screen that follows. */
    private static Activity reviewAndConfirm(Activity request) throws Exception {
        // The agreement row is clicked before the review button because the request goes on only
        // with the terms accepted.
        request.findViewById(R.id.layoutCheckBoxRequestSalaryAdvance).performClick();
        request.findViewById(R.id.btnReviewRequest).performClick();
        View[] confirm = new View[1];
        // The review opens a dialog; the latest dialog is polled until it holds the confirm
        // button.
        assertTrue(AppRun.await(() -> (confirm[0] = ShadowDialog.getLatestDialog() == null ? null
                : ShadowDialog.getLatestDialog().findViewById(R.id.btn_salary_advance)) != null, 10000));
        confirm[0].performClick();

        // The PIN screen is started for a result, so its intent is read from the request screen
        // and opened by hand.
        ShadowActivity.IntentForResult pinRequest = shadowOf(request).getNextStartedActivityForResult();
        Activity pin = AppRun.open(pinRequest.intent);
        ActiveWallet.type(pin, "1357");
        assertTrue(AppRun.await(pin::isFinishing, 10000));
        // Robolectric does not pass results between activities, so the PIN screen's code and data
        // are handed to the request screen, which then starts the screen returned below.
        shadowOf(request).receiveResult(pinRequest.intent, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
        return AppRun.next(request, 5000);
    }
}
