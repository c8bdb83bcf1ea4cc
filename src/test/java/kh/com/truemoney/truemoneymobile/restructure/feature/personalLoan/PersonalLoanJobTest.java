/*
 * Drives the personal loan feature through the real screens against a local stub server, checking
 * each step both on screen and in the balances the server holds. The first test walks one loan
 * through its whole life: the request confirmed by PIN, the server clock moved past its review,
 * the dashboard showing the loan, and a partial repayment confirmed by PIN. The second test makes
 * the receipt folder impossible to create, so a failed save must not claim success. Both helpers
 * expect the previous screen to have just started the next one: `tile` waits for Home's loan data
 * before tapping, and `pin` types the PIN and hands the result back by hand.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput;
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.PersonalLoanData;
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.LoanRequestSubmittedActivity;
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.PersonalLoanDashboardActivity;
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.PersonalLoanOnboardingActivity;
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.RepayLoanSuccessActivity;
import kh.com.truemoney.truemoneymobile.restructure.ui.auth.PinPad;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;
import kh.com.truemoney.truemoneymobile.ui.main.SignedIn;
import kh.com.truemoney.truemoneymobile.ui.main.homepage.HomeFragmentJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * "Personal loan": from Home's tile, ask for $200 (PIN); once the server has reviewed it the loan less its fee
 * is in the wallet and the dashboard shows it; $50 repaid through the PIN leaves the wallet and the amount due.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalLoanJobTest {

    @Test
    public void approvedLoanIsShownAndPartlyRepaidThroughThePin() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity home = SignedIn.home(server);
            // A null due means the helper waits until the server reports a new customer, so the
            // tile opens onboarding rather than a dashboard.
            Activity onboarding = tile(home, null);
            assertEquals(PersonalLoanOnboardingActivity.class, onboarding.getClass());
            onboarding.findViewById(R.id.buttonGetStarted).performClick();
            // Each AppRun.next call takes the screen the given one started, waiting up to the
            // given milliseconds.
            Activity dashboard = AppRun.next(onboarding, 5000);
            dashboard.findViewById(R.id.textViewAction).performClick();   // the toolbar's "New request"
            Activity request = AppRun.next(dashboard, 5000);

            RecyclerView amounts = request.findViewById(R.id.recyclerViewRequestAmount);
            // The amount list fills in after it loads, so the cell at position 1 is waited for
            // before it is clicked.
            AppRun.await(() -> amounts.findViewHolderForAdapterPosition(1) != null, 5000);
            amounts.findViewHolderForAdapterPosition(1).itemView.performClick();   // $200
            request.findViewById(R.id.layoutCheckBoxRequest).performClick();
            request.findViewById(R.id.buttonReviewRequest).performClick();
            View[] apply = new View[1];
            // The review button brings up a sheet. The loop polls until the latest dialog is
            // showing and has its apply button. The one-element array carries that button out of
            // the lambda, which can only capture effectively final locals.
            assertTrue(AppRun.await(() -> (apply[0] = button(ShadowDialog.getLatestDialog())) != null, 10000));
            apply[0].performClick();
            pin(request);
            Activity submitted = AppRun.next(request, 10000);
            assertEquals(LoanRequestSubmittedActivity.class, submitted == null ? null : submitted.getClass());
            // Right after the request the wallet still holds 0.00, because no money moves until
            // the server's review is done.
            assertEquals(new BigDecimal("0.00"), server.state.customer(SignedIn.PHONE).balances.get("USD"));   // under review

            // The server's clock is moved ten minutes, which is more than the five-minute review,
            // so the loan counts as approved on the next load.
            server.state.advance(TimeUnit.MINUTES.toMillis(10));   // the server's review (five minutes) is over
            submitted.findViewById(R.id.buttonDone).performClick();
            // Passing 200.0 makes `tile` wait until Home's data reports 200 due before it taps, so
            // the dashboard shows the approved loan.
            dashboard = tile(AppRun.next(submitted, 5000), 200.0);
            assertEquals(PersonalLoanDashboardActivity.class, dashboard.getClass());
            // 194.00 is the $200 loan less a fee of 6.00. The amount due below stays at the full
            // 200.00.
            assertEquals(new BigDecimal("194.00"), server.state.customer(SignedIn.PHONE).balances.get("USD"));
            assertEquals("USD 200.00", ((TextView) dashboard.findViewById(R.id.textViewTotalAmountDue)).getText().toString());

            dashboard.findViewById(R.id.buttonPayBack).performClick();
            Activity repay = AppRun.next(dashboard, 5000);
            ((TrueInput) repay.findViewById(R.id.inputAmount)).getEditText().setText("50");
            repay.findViewById(R.id.buttonContinue).performClick();
            Activity confirm = AppRun.next(repay, 10000);
            confirm.findViewById(R.id.buttonContinue).performClick();
            pin(confirm);
            Activity success = AppRun.next(confirm, 10000);
            assertEquals(RepayLoanSuccessActivity.class, success == null ? null : success.getClass());
            // The repayment leaves the wallet: 194.00 − 50 = 144.00.
            assertEquals(new BigDecimal("144.00"), server.state.customer(SignedIn.PHONE).balances.get("USD"));

            success.findViewById(R.id.imageViewClose).performClick();
            // Due after repaying: 200.00 − 50 = 150.00. `tile` waits for that figure before it
            // opens the dashboard.
            dashboard = tile(AppRun.next(success, 5000), 150.0);
            assertEquals("USD 150.00", ((TextView) dashboard.findViewById(R.id.textViewTotalAmountDue)).getText().toString());
        }
    }

    @Test
    public void aReceiptThatCannotBeWrittenIsNotReportedSaved() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            // An activated wallet is opened first; the success screen is then started directly
            // with a repayment as a JSON extra.
            AppRun.open(ActiveWallet.activate(server, SignedIn.PHONE, SignedIn.PIN));
            Activity success = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), RepayLoanSuccessActivity.class)
                    .putExtra("data", "{\"currency\":\"USD\",\"partner_name\":\"Partner Bank\",\"manual_repay_amount\":50.0,\"reference_id\":\"T1\"}"));
            File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
            camera.getParentFile().mkdirs();
            // A plain file is created where the DCIM/Camera directory would be, so the directory
            // cannot be made and the save must fail.
            assertTrue(camera.createNewFile());   // a file where the camera folder goes: no receipt can be written there
            success.findViewById(R.id.layoutSave).performClick();
            // A failed write must not show the "receipt saved" dialog.
            assertFalse(AppRun.dialogShows(success.getString(R.string.receipt_saved)));

            // Once the blocking file is gone, the same tap must save and report it.
            assertTrue(camera.delete());
            success.findViewById(R.id.layoutSave).performClick();
            assertTrue(AppRun.dialogShows(success.getString(R.string.receipt_saved)));
        }
    }


    /**
     * Home's "Personal loan" tile, once Home's post-load has brought the loan's data (due: what the server holds as
     * due, null before any loan): the screen it opens.
     */
    private static Activity tile(Activity home, Double due) throws Exception {
        // The tile is only tapped once Home shows its eight tiles and the loan manager holds data
        // matching `due`. Otherwise the tap could open a screen built from stale loan data.
        RecyclerView tiles = home.findViewById(R.id.recyclerviewService);
        assertTrue(AppRun.await(() -> {
            PersonalLoanData data = PersonalLoanManager.INSTANCE.getPersonalLoanData();
            PersonalLoanData.SubTotalUnpaid unpaid = data == null ? null : data.getSubTotalUnpaid();
            // With no due, `Boolean.TRUE.equals` also covers a null new-customer flag, which
            // counts as not new. With a due, the server's unpaid total must equal it.
            return tiles.getAdapter() != null && tiles.getAdapter().getItemCount() == 8 && data != null
                    && (due == null ? Boolean.TRUE.equals(data.isNewCustomer())
                    : unpaid != null && due.equals(unpaid.getTotalAmountDue()));
        }, 10000));
        // HomeFragmentJobTest.tile finds the tile by its title in the laid-out row.
        HomeFragmentJobTest.tile(tiles, "Personal loan").performClick();
        return AppRun.next(home, 5000);
    }

    /** The request summary's "apply" button, once the sheet is up. */
    private static View button(Dialog dialog) {
        // Returns null while no dialog is up or it is not showing yet, so the polling in the test
        // keeps waiting.
        return dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.buttonCallToAction);
    }

    /** The screen asks LoginPinCodeActivity for the PIN; it is typed there and the answer handed back. */
    private static void pin(Activity asking) throws Exception {
        // The PIN screen is the one the asking screen started next, up to 10 s later.
        Activity pin = AppRun.next(asking, 10000);
        PinPad.type(pin, SignedIn.PIN);
        // The PIN screen finishes once the PIN is accepted. Only then are its result code and data
        // final.
        assertTrue(AppRun.await(pin::isFinishing, 10000));
        // Robolectric does not deliver activity results by itself. The PIN screen's own intent
        // stands in as the request, and its result is handed to the asking screen.
        shadowOf(asking).receiveResult(pin.getIntent(), shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
    }
}
