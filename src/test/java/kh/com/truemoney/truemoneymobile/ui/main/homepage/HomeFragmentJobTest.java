package kh.com.truemoney.truemoneymobile.ui.main.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.moneyTransfers.MainMoneyTransfer;
import kh.com.truemoney.truemoneymobile.restructure.presentation.scan.ScanActivity;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;
import kh.com.truemoney.truemoneymobile.ui.main.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * "Home": the eye shows the balance the server holds; the server's service tiles open their screens, less the
 * loan a customer is not offered. On the start command's screen, the balance and the first tile are where the user
 * sees them. The OK that a tab hands back to Home shows the home tab again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeFragmentJobTest {

    @Test
    public void balanceFromTheServerAndTilesOpenTheirScreens() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            ActiveWallet.activate(server, SignedIn.PHONE, SignedIn.PIN);
            server.state.customer(SignedIn.PHONE).personalLoanEligible = false;
            Activity home = SignedIn.returning(SignedIn.PIN);
            server.state.customer(SignedIn.PHONE).balances.put("USD", new BigDecimal("123.45"));
            TextView usd = home.findViewById(R.id.tvUsd);
            home.findViewById(R.id.btnVisibilityBalance).performClick();
            AppRun.await(() -> "123.45".equals(usd.getText().toString()), 10000);
            assertEquals("123.45", usd.getText().toString());
            assertEquals("123.45", new TrueProfile(home).getBalUSD());

            RecyclerView tiles = home.findViewById(R.id.recyclerviewService);
            AppRun.await(() -> tiles.getAdapter().getItemCount() == 8, 10000);
            TextView firstTile = tiles.getChildAt(0).findViewById(R.id.tv_service_name);
            assertEquals("Send money", firstTile.getText().toString());
            assertTrue(shown(usd));
            assertTrue(shown(firstTile));
            // the personal loan's tile is left out, and the ninth of the server's tiles (Scan QR) comes in
            assertThrows(AssertionError.class, () -> tile(tiles, "Personal loan"));
            tile(tiles, "Send money").performClick();
            Activity next = AppRun.next(home, 5000);
            assertEquals(MainMoneyTransfer.class, next == null ? null : next.getClass());
            tile(tiles, "Scan QR").performClick();
            next = AppRun.next(home, 5000);
            assertEquals(ScanActivity.class, next == null ? null : next.getClass());
        }
    }

    @Test
    public void okOnTheAccountTabBringsHomeBack() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity home = SignedIn.home(server);
            SignedIn.accountTab(home);
            ((Home) home).onClickok(2);
            AppRun.idle(100);
            assertTrue(home.findViewById(R.id.btnVisibilityBalance).isShown());
        }
    }

    /** Whether the view, scrolled to as a user would, is where the user sees it. */
    private static boolean shown(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        AppRun.idle(100);
        return AppRun.onScreen(view);
    }

    /** The tile with the title (the row is laid out on a wide screen so that every tile is bound). */
    public static View tile(RecyclerView tiles, String title) {
        tiles.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 4000, 400);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            TextView name = tiles.getChildAt(i).findViewById(R.id.tv_service_name);
            if (title.contentEquals(name.getText())) {
                return tiles.getChildAt(i);
            }
        }
        throw new AssertionError("no tile " + title);
    }
}
