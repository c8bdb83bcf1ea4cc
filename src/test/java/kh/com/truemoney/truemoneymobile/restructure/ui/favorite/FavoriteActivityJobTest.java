/*
 * Exercises favourites against the stub server by two routes: a recent wallet QR saved from
 * RecentQRActivity, and a wallet transfer's receipt saved from its success screen.
 * favouriteOfRecentQr builds the shared start, scanning the QR, saving it as a favourite and
 * returning a set-up FavoriteActivity with one row. rename, amount, send, pay and sheet are the
 * steps the tests combine. Results of screens opened for a result are passed back by hand. The
 * transfer test checks both customers' balances in the server after two payments.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.math.BigDecimal;

import kh.com.truemoney.stubserver.State;
import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewAmout;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew;
import kh.com.truemoney.truemoneymobile.moneyTransfers.ConfirmMainMoneyTransfer;
import kh.com.truemoney.truemoneymobile.moneyTransfers.MainMoneyTranferFromfavourite;
import kh.com.truemoney.truemoneymobile.moneyTransfers.MainMoneyTransfer;
import kh.com.truemoney.truemoneymobile.restructure.common.ServiceSuccessActivity;
import kh.com.truemoney.truemoneymobile.restructure.presentation.scan.ScanActivity;
import kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.RecentQRActivity;
import kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.RecentQRActivityJobTest;
import kh.com.truemoney.truemoneymobile.scantopay.ScanToPayCheck;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;
import kh.com.truemoney.truemoneymobile.ui.login.pin.PinStep;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * "Favourites": a recent QR code saved as a favourite is listed, renamed, and paid again from the list; a
 * wallet transfer's receipt is saved and made a favourite, which the Transfer tab lists and pays again. A turn of
 * the phone while a favourite's action sheet is open closes the sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityJobTest {

    @Test
    public void recentQrBecomesAFavouriteThatPaysAgain() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            ActivityController<FavoriteActivity> screen = favouriteOfRecentQr(server);
            FavoriteActivity favorites = screen.get();
            RecyclerView list = favorites.findViewById(R.id.recyclerViewFavorite);
            assertTrue(AppRun.texts(favorites).contains("Vanna Chan"));

            rename(favorites, "Vanna Coffee");
            // Takes the list screen through pause and resume, as when it comes back to the front,
            // before waiting for the new name.
            screen.pause().resume();
            assertTrue(AppRun.await(() -> AppRun.texts(favorites).contains("Vanna Coffee"), 10000));

            // Tapping the row itself, not its more-action icon, opens the transfer from the
            // favourite.
            list.getChildAt(0).performClick();
            assertEquals(MainMoneyTranferFromfavourite.class, AppRun.next(favorites, 10000).getClass());
        }
    }

    @Test
    public void walletTransferBecomesAFavouriteThatPaysAgain() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Intent homeIntent = ActiveWallet.activate(server, "012345678", "1357");
            State.Customer payer = server.state.customer("012345678");
            // Seeds 100.00 USD, so the two transfers of 12.50 and 2.50 leave 85.00.
            payer.balances.put("USD", new BigDecimal("100.00"));
            State.Customer receiver = server.state.newCustomer("098765432");
            receiver.firstName = "Vanna";
            receiver.lastName = "Chan";
            // The write permission is granted up front so that the receipt save further on can
            // write to storage.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            Activity input = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainMoneyTransfer.class));
            EditTextCustomViewNew phone = input.findViewById(R.id.phoneNumber);
            // The number field takes focus before its text is set, so the focus move to the amount
            // field counts as leaving it.
            phone.edtInput.requestFocus();
            phone.edtInput.setText("098765432");
            amount(input).requestFocus();   // leaving the number looks up the transfer type
            amount(input).setText("12.50");
            send(input);
            Activity success = pay(input);

            success.findViewById(R.id.layoutSave).performClick();
            assertTrue(AppRun.await(() -> AppRun.texts(success).contains(success.getString(R.string.receipt_saved)), 10000));
            success.findViewById(R.id.layoutAddFavorite).performClick();
            assertTrue(AppRun.await(() -> AppRun.texts(success).contains(success.getString(R.string.added_to_favorites)), 10000));

            // Opens the same home intent that activate returned, to reach the favourites list on
            // the settings tab.
            Activity home = AppRun.open(homeIntent);
            ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_setting);
            RecyclerView[] favorites = new RecyclerView[1];
            assertTrue(AppRun.await(() -> (favorites[0] = home.findViewById(R.id.favorites_recycler)) != null
                    && favorites[0].getChildCount() == 1, 10000));
            assertTrue(AppRun.texts(home).contains("Vanna Chan"));
            shadowOf(home).clearNextStartedActivities();   // the screens started before (the transfer's PIN step)
            // The tap goes to the inner view with id cilck in the row, not to the row itself.
            favorites[0].getChildAt(0).findViewById(R.id.cilck).performClick();

            Activity again = AppRun.next(home, 10000);
            assertEquals(MainMoneyTranferFromfavourite.class, again.getClass());
            assertEquals("Vanna Chan", ((TextView) again.findViewById(R.id.to_name)).getText().toString());
            amount(again).setText("2.50");
            send(again);
            pay(again);
            // Exact BigDecimal equality includes scale. 100.00 − 12.50 − 2.50 = 85.00 for the
            // payer, and the receiver must hold 15.00, the sum of both transfers.
            assertEquals(new BigDecimal("85.00"), payer.balances.get("USD"));
            assertEquals(new BigDecimal("15.00"), receiver.balances.get("USD"));
        }
    }

    @Test
    public void renameTheServerRefusesIsNotReportedSaved() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            FavoriteActivity favorites = favouriteOfRecentQr(server).get();
            rename(favorites, "");   // a name left empty, which the server refuses
            AppRun.idle(300);
            // No saved notice may appear, and the list must still show the original name.
            assertFalse(AppRun.texts(favorites).contains(favorites.getString(R.string.changes_have_been_saved)));
            assertTrue(AppRun.texts(favorites).contains("Vanna Chan"));
        }
    }

    @Test
    public void actionSheetClosesOnARotation() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            ActivityController<FavoriteActivity> screen = favouriteOfRecentQr(server);
            RecyclerView list = screen.get().findViewById(R.id.recyclerViewFavorite);
            // Opens the row's action sheet through its more-action icon.
            list.getChildAt(0).findViewById(R.id.imageViewMoreAction).performClick();
            assertTrue(AppRun.await(() -> AppRun.shows(screen.get(), BottomSheetFavorite.class), 5000));

            screen.recreate();   // a rotation
            AppRun.idle(300);
            // The recreated activity shows no action sheet, yet its list loads its one favourite
            // again.
            assertFalse(AppRun.shows(screen.get(), BottomSheetFavorite.class));
            RecyclerView again = screen.get().findViewById(R.id.recyclerViewFavorite);
            assertTrue(AppRun.await(() -> again.getChildCount() == 1, 10000));
        }
    }

    /** Vanna Chan's wallet QR, scanned once, saved as a favourite from the recent QR codes; the favourites it lists. */
    private static ActivityController<FavoriteActivity> favouriteOfRecentQr(StubServer server) throws Exception {
        AppRun.open(ActiveWallet.activate(server, "012345678", "1357"));
        // The wallet QR from RecentQRActivityJobTest is expected to lead to this second customer,
        // whose name the favourites list then shows.
        server.state.newCustomer("098765432").firstName = "Vanna";
        server.state.customer("098765432").lastName = "Chan";
        ScanActivity scan = (ScanActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class));
        scan.triggerQRScanned$truemoneymobile(RecentQRActivityJobTest.WALLET_KHQR);
        // The scan must reach ScanToPayCheck; the recent list below is expected to hold exactly
        // this one QR.
        assertEquals(ScanToPayCheck.class, AppRun.next(scan, 10000).getClass());

        FragmentActivity recent = (FragmentActivity) AppRun.open(new Intent(scan, RecentQRActivity.class));
        RecyclerView recents = recent.findViewById(R.id.recyclerViewRecentQR);
        assertTrue(AppRun.await(() -> recents.getChildCount() == 1, 5000));
        recents.getChildAt(0).findViewById(R.id.imageViewMoreAction).performClick();
        AppRun.idle(300);
        // Both taps go through sheet(), so the fragment tagged "javaClass" must be the one on
        // screen each time: first the action sheet, then the one holding the save button.
        sheet(recent).findViewById(R.id.layoutFavorite).performClick();
        AppRun.idle(300);
        sheet(recent).findViewById(R.id.buttonSave).performClick();
        assertTrue(AppRun.await(() -> AppRun.texts(recent).contains(recent.getString(R.string.added_to_favorites)), 10000));

        // A fresh FavoriteActivity is built with its controller, so callers can pause, resume or
        // recreate it.
        ActivityController<FavoriteActivity> screen = Robolectric.buildActivity(FavoriteActivity.class).setup();
        RecyclerView list = screen.get().findViewById(R.id.recyclerViewFavorite);
        assertTrue(AppRun.await(() -> list.getChildCount() == 1, 10000));
        return screen;
    }

    /** Renames the first favourite on its edit screen and hands the screen's result back to the list. */
    private static void rename(FavoriteActivity favorites, String name) throws Exception {
        RecyclerView list = favorites.findViewById(R.id.recyclerViewFavorite);
        list.getChildAt(0).findViewById(R.id.imageViewMoreAction).performClick();
        AppRun.idle(300);
        sheet(favorites).findViewById(R.id.layoutEdit).performClick();
        // The request is read before the edit screen is taken, so its intent can be passed back
        // with the result below.
        ShadowActivity.IntentForResult request = shadowOf(favorites).getNextStartedActivityForResult();
        Activity edit = AppRun.next(favorites, 5000);
        ((EditText) edit.findViewById(R.id.trueInputName).findViewById(R.id.editText)).setText(name);
        edit.findViewById(R.id.buttonSave).performClick();
        assertTrue(AppRun.await(edit::isFinishing, 10000));
        // Robolectric does not deliver the edit screen's result by itself, so its code and data
        // are passed to the list here.
        shadowOf(favorites).receiveResult(request.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    /** The amount field the transfer screen adds to its amount row. */
    private static EditText amount(Activity transfer) {
        ViewGroup row = transfer.findViewById(R.id.amout);
        // The last child of the amount row holds the amount input, whose inner edit text takes the
        // typed value.
        return ((EditTextCustomViewAmout) row.getChildAt(row.getChildCount() - 1)).edtInput;
    }

    /** Continues once the transfer types have loaded. */
    private static void send(Activity transfer) {
        TextView toWallet = transfer.findViewById(R.id.textViewTitleT2T);
        // A TextView's length() is its text length, so the wait ends as soon as the wallet
        // option's title shows any character.
        assertTrue(AppRun.await(() -> toWallet.length() > 0, 10000));
        transfer.findViewById(R.id.btn_buy).performClick();
    }

    /** Confirms the transfer with the PIN; the receipt screen it opens. */
    private static Activity pay(Activity transfer) throws Exception {
        Activity confirm = AppRun.next(transfer, 10000);
        assertEquals(ConfirmMainMoneyTransfer.class, confirm.getClass());
        confirm.findViewById(R.id.btn_confirm_to_pay).performClick();
        // The PIN step must report success before the receipt screen is awaited.
        assertTrue(PinStep.pay(confirm, "1357"));
        Activity success = AppRun.next(confirm, 10000);
        assertEquals(ServiceSuccessActivity.class, success.getClass());
        return success;
    }


    /**
     * Finds the fragment added under the tag "javaClass" and returns its view. If no such fragment
     * is added, the call throws a NullPointerException.
     */
    private static View sheet(FragmentActivity screen) {
        return screen.getSupportFragmentManager().findFragmentByTag("javaClass").getView();
    }
}
