package kh.com.truemoney.truemoneymobile.ui.salaryAdvance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.requestApproved.RequestApprovedActivity;
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceTour.SalaryAdvanceTourActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Job 23 "Salary advance": tour, pick $20, agree to the auto-debit, review, PIN; the advance less its fee is paid in. */
@RunWith(RobolectricTestRunner.class)
public class SalaryAdvanceJobTest {

    @Test
    public void approvedAdvanceIsPaidIntoTheWallet() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Intent home = ActiveWallet.activate(server, "012345678", "1357");
            AppRun.next(AppRun.open(AppRun.launcherIntent()), 15000);   // the splash's pre-load stores the app's settings
            AppRun.open(home);
            // the home tab's post-load stores the customer's advance limits
            assertTrue(AppRun.await(() -> new TrueProfileNew(RuntimeEnvironment.getApplication()).getIsNewCustomerSalaryAdvance() != null, 10000));
            Activity tour = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), SalaryAdvanceTourActivity.class));
            tour.findViewById(R.id.btn_get_started_salary_advance).performClick();
            Activity request = AppRun.next(tour, 5000);

            RecyclerView amounts = request.findViewById(R.id.recyclerViewRequestAmount);
            AppRun.await(() -> amounts.findViewHolderForAdapterPosition(1) != null, 5000);
            amounts.findViewHolderForAdapterPosition(1).itemView.performClick();
            request.findViewById(R.id.layoutCheckBoxRequestSalaryAdvance).performClick();
            request.findViewById(R.id.btnReviewRequest).performClick();
            View[] confirm = new View[1];
            assertTrue(AppRun.await(() -> (confirm[0] = ShadowDialog.getLatestDialog() == null ? null
                    : ShadowDialog.getLatestDialog().findViewById(R.id.btn_salary_advance)) != null, 10000));
            confirm[0].performClick();

            ShadowActivity.IntentForResult pinRequest = shadowOf(request).getNextStartedActivityForResult();
            Activity pin = AppRun.open(pinRequest.intent);
            ActiveWallet.type(pin, "1357");
            assertTrue(AppRun.await(pin::isFinishing, 10000));
            shadowOf(request).receiveResult(pinRequest.intent, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());

            assertTrue(AppRun.next(request, 5000) instanceof RequestApprovedActivity);
            assertEquals(new BigDecimal("19.00"), server.state.customer("012345678").balances.get("USD"));
        }
    }
}
