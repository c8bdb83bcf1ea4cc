/*
 * Robolectric tests that run the app against a local stub server to check how scanned wallet QR
 * codes are remembered and paid again. Each test signs in a wallet and gives payee "098765432" a
 * first and last name. It then feeds WALLET_KHQR to the scan screen and waits for the payment
 * check screen. The first test reopens the scan screen and follows its recent-codes section into
 * RecentQRActivity, then pays again from the single row. The other two tests build that list
 * through oneScannedCode, open a sheet from the row, recreate the activity, and check that the
 * sheet is gone while the one row comes back.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.recentQR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.presentation.scan.ScanActivity;
import kh.com.truemoney.truemoneymobile.restructure.ui.favorite.BottomSheetAddFavorite;
import kh.com.truemoney.truemoneymobile.scantopay.ScanToPayCheck;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * "Recent QR codes": a scanned code is listed on the scan screen and in the full list, and pays again from there; a
 * turn of the phone while a code's action sheet or its add-favourite sheet is open closes the sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentQRActivityJobTest {

    /** Vanna Chan's static wallet KHQR (tag 29, USD, no amount). */
    public static final String WALLET_KHQR = "00020101021129170013098765432@wlt5204599953038405802KH5910Vanna Chan"
            + "6010Phnom Penh63049C73";

    @Test
    public void scannedCodeIsListedAndPaysAgain() throws Exception {
        // Try-with-resources closes the stub server even when an assertion fails, so the next test
        // can start one again on the same host and port.
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            AppRun.open(ActiveWallet.activate(server, "012345678", "1357"));
            server.state.newCustomer("098765432").firstName = "Vanna";
            server.state.customer("098765432").lastName = "Chan";
            Intent scanIntent = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class);
            ScanActivity scan = (ScanActivity) AppRun.open(scanIntent);
            // Feeds the code as if the camera had read it; the later steps rely on this one
            // completed scan having been recorded.
            scan.triggerQRScanned$truemoneymobile(WALLET_KHQR);
            assertEquals(ScanToPayCheck.class, AppRun.next(scan, 10000).getClass());

            // The same intent opens a second scan screen, and the recent-codes section is polled
            // for up to 5 s rather than checked once.
            ScanActivity again = (ScanActivity) AppRun.open(scanIntent);
            assertTrue(AppRun.await(() -> again.findViewById(R.id.layoutRecentQR).isShown(), 5000));
            again.findViewById(R.id.textViewSeeMore).performClick();
            // AppRun.next returns the activity that "See more" started, waiting up to 5 s for it.
            Activity recent = AppRun.next(again, 5000);
            assertEquals(RecentQRActivity.class, recent.getClass());
            RecyclerView list = recent.findViewById(R.id.recyclerViewRecentQR);
            // One scan of one code is expected to give exactly one row.
            assertTrue(AppRun.await(() -> list.getChildCount() == 1, 5000));
            assertTrue(AppRun.texts(recent).contains("Vanna Chan"));

            // Tapping the row itself, not its more-action icon, is expected to lead to the same
            // payment check as a fresh scan.
            list.getChildAt(0).performClick();
            assertEquals(ScanToPayCheck.class, AppRun.next(recent, 10000).getClass());
        }
    }

    @Test
    public void actionSheetClosesOnARotation() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            // The list comes back already on screen with one row, inside a controller that allows
            // recreate().
            ActivityController<RecentQRActivity> screen = oneScannedCode(server);
            RecyclerView recents = screen.get().findViewById(R.id.recyclerViewRecentQR);
            // The icon inside the first row opens the action sheet, whereas a tap on the row pays,
            // as the first test shows.
            recents.getChildAt(0).findViewById(R.id.imageViewMoreAction).performClick();
            assertTrue(AppRun.await(() -> AppRun.shows(screen.get(), BottomSheetRecentQR.class), 5000));

            screen.recreate();   // a rotation
            // Gives the recreated activity 300 ms of looper time, so a sheet restored with the
            // state would have had its chance to appear before the negative check.
            AppRun.idle(300);
            assertFalse(AppRun.shows(screen.get(), BottomSheetRecentQR.class));
            // The list is looked up again because recreate() makes a new activity instance; the
            // earlier RecyclerView belongs to the destroyed one.
            RecyclerView again = screen.get().findViewById(R.id.recyclerViewRecentQR);
            assertTrue(AppRun.await(() -> again.getChildCount() == 1, 5000));
        }
    }

    @Test
    public void addFavouriteSheetClosesOnARotation() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            ActivityController<RecentQRActivity> screen = oneScannedCode(server);
            RecyclerView recents = screen.get().findViewById(R.id.recyclerViewRecentQR);
            recents.getChildAt(0).findViewById(R.id.imageViewMoreAction).performClick();
            assertTrue(AppRun.await(() -> AppRun.shows(screen.get(), BottomSheetRecentQR.class), 5000));
            // The open action sheet is found by the tag "javaClass", and its favourite row opens
            // the add-favourite sheet.
            screen.get().getSupportFragmentManager().findFragmentByTag("javaClass").getView()
                    .findViewById(R.id.layoutFavorite).performClick();
            assertTrue(AppRun.await(() -> AppRun.shows(screen.get(), BottomSheetAddFavorite.class), 5000));

            screen.recreate();   // a rotation
            AppRun.idle(300);
            assertFalse(AppRun.shows(screen.get(), BottomSheetAddFavorite.class));
            RecyclerView again = screen.get().findViewById(R.id.recyclerViewRecentQR);
            assertTrue(AppRun.await(() -> again.getChildCount() == 1, 5000));
        }
    }

    /** Vanna Chan's wallet QR, scanned once; the list of recent codes that shows it. */
    private static ActivityController<RecentQRActivity> oneScannedCode(StubServer server) throws Exception {
        // Same sign-in, payee setup and single scan as the first test, so the code is in the
        // recent list before the list screen is built.
        AppRun.open(ActiveWallet.activate(server, "012345678", "1357"));
        server.state.newCustomer("098765432").firstName = "Vanna";
        server.state.customer("098765432").lastName = "Chan";
        ScanActivity scan = (ScanActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class));
        scan.triggerQRScanned$truemoneymobile(WALLET_KHQR);
        assertEquals(ScanToPayCheck.class, AppRun.next(scan, 10000).getClass());

        // setup() takes the activity through create, start and resume; the controller is returned
        // so callers can call recreate() on it.
        ActivityController<RecentQRActivity> screen = Robolectric.buildActivity(RecentQRActivity.class).setup();
        RecyclerView recents = screen.get().findViewById(R.id.recyclerViewRecentQR);
        // The rows fill in after setup, so this waits for the single row instead of reading the
        // count at once.
        assertTrue(AppRun.await(() -> recents.getChildCount() == 1, 5000));
        return screen;
    }


}
