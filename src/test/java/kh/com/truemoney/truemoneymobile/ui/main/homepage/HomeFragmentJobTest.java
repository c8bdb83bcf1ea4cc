package kh.com.truemoney.truemoneymobile.ui.main.homepage;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.moneyTransfers.MainMoneyTransfer;
import kh.com.truemoney.truemoneymobile.restructure.presentation.scan.ScanActivity;
import kh.com.truemoney.truemoneymobile.ui.main.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 8 "Home": the eye shows the balance the server holds; the server's service tiles open their screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentJobTest {

    @Test
    public void balanceFromTheServerAndTilesOpenTheirScreens() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity home = SignedIn.home(server);
            server.state.customer(SignedIn.PHONE).balances.put("USD", new BigDecimal("123.45"));
            TextView usd = home.findViewById(R.id.tvUsd);
            home.findViewById(R.id.btnVisibilityBalance).performClick();
            AppRun.await(() -> "123.45".equals(usd.getText().toString()), 10000);
            assertEquals("123.45", usd.getText().toString());
            assertEquals("123.45", new TrueProfile(home).getBalUSD());

            RecyclerView tiles = home.findViewById(R.id.recyclerviewService);
            AppRun.await(() -> tiles.getAdapter().getItemCount() == 8, 10000);
            tile(tiles, "Send money").performClick();
            Activity next = AppRun.next(home, 5000);
            assertEquals(MainMoneyTransfer.class, next == null ? null : next.getClass());
            tile(tiles, "Scan QR").performClick();
            next = AppRun.next(home, 5000);
            assertEquals(ScanActivity.class, next == null ? null : next.getClass());
        }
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
