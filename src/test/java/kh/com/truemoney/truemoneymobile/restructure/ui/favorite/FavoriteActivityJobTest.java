package kh.com.truemoney.truemoneymobile.restructure.ui.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.moneyTransfers.MainMoneyTranferFromfavourite;
import kh.com.truemoney.truemoneymobile.restructure.presentation.scan.ScanActivity;
import kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.RecentQRActivity;
import kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.RecentQRActivityJobTest;
import kh.com.truemoney.truemoneymobile.scantopay.ScanToPayCheck;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Job 18 "Favourites": a recent QR code saved as a favourite is listed, renamed, and paid again from the list. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityJobTest {

    @Test
    public void recentQrBecomesAFavouriteThatPaysAgain() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            AppRun.open(ActiveWallet.activate(server, "012345678", "1357"));
            server.state.newCustomer("098765432").firstName = "Vanna";
            server.state.customer("098765432").lastName = "Chan";
            ScanActivity scan = (ScanActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class));
            scan.triggerQRScanned$truemoneymobile(RecentQRActivityJobTest.WALLET_KHQR);
            assertEquals(ScanToPayCheck.class, AppRun.next(scan, 10000).getClass());

            FragmentActivity recent = (FragmentActivity) AppRun.open(new Intent(scan, RecentQRActivity.class));
            RecyclerView recents = recent.findViewById(R.id.recyclerViewRecentQR);
            assertTrue(AppRun.await(() -> recents.getChildCount() == 1, 5000));
            recents.getChildAt(0).findViewById(R.id.imageViewMoreAction).performClick();
            AppRun.idle(300);
            sheet(recent).findViewById(R.id.layoutFavorite).performClick();
            AppRun.idle(300);
            sheet(recent).findViewById(R.id.buttonSave).performClick();
            assertTrue(AppRun.await(() -> AppRun.texts(recent).contains(recent.getString(R.string.added_to_favorites)), 10000));
            assertTrue(AppRun.await(() -> AppRun.texts(recent).contains(recent.getString(R.string.added_to_favorites)), 10000));

            ActivityController<FavoriteActivity> screen = Robolectric.buildActivity(FavoriteActivity.class).setup();
            FavoriteActivity favorites = screen.get();
            RecyclerView list = favorites.findViewById(R.id.recyclerViewFavorite);
            assertTrue(AppRun.await(() -> list.getChildCount() == 1, 10000));
            assertTrue(AppRun.texts(favorites).contains("Vanna Chan"));

            list.getChildAt(0).findViewById(R.id.imageViewMoreAction).performClick();
            AppRun.idle(300);
            sheet(favorites).findViewById(R.id.layoutEdit).performClick();
            ShadowActivity.IntentForResult request = shadowOf(favorites).getNextStartedActivityForResult();
            Activity edit = AppRun.next(favorites, 5000);
            ((EditText) edit.findViewById(R.id.trueInputName).findViewById(R.id.editText)).setText("Vanna Coffee");
            edit.findViewById(R.id.buttonSave).performClick();
            assertTrue(AppRun.await(edit::isFinishing, 10000));
            shadowOf(favorites).receiveResult(request.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
            screen.pause().resume();
            assertTrue(AppRun.await(() -> AppRun.texts(favorites).contains("Vanna Coffee"), 10000));

            list.getChildAt(0).performClick();
            assertEquals(MainMoneyTranferFromfavourite.class, AppRun.next(favorites, 10000).getClass());
        }
    }

    private static View sheet(FragmentActivity screen) {
        return screen.getSupportFragmentManager().findFragmentByTag("javaClass").getView();
    }
}
