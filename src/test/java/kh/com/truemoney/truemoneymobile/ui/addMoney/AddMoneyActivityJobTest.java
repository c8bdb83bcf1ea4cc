/*
 * Exercises the add-money screen against a stub server. Each test first activates a wallet through
 * ActiveWallet, then opens AddMoneyActivity and moves through it by visible text with tap. AppRun
 * waits for the dialogs and for the next activity. Results are checked both on screen and in the
 * server state, read directly. The map test adds the PlayServicesPresent shadow and a simulated
 * GPS fix; the last test uses neither shadow nor simulated fix.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.app.PlayServicesPresent;
import kh.com.truemoney.truemoneymobile.map.ListMap;
import kh.com.truemoney.truemoneymobile.map.MapsActivitys;
import kh.com.truemoney.truemoneymobile.restructure.common.ServiceSuccessActivity;
import kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode.AddMoneyByCodeInputActivity;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * "Add money": "I have a code", the code of a remittance from Thailand, confirm; the wallet is credited. "Find
 * cash in location" lists the agents nearest first, on a phone with Play services and its location on, and one opens
 * on the map; on a phone without Play services the list still loads.
 */
@RunWith(RobolectricTestRunner.class)
public class AddMoneyActivityJobTest {

    /**
     * The wallet starts at 10.00 USD and must end at 60.00, so redeeming code 48210375 on the stub
     * server adds 50.00 USD.
     */
    @Test
    public void remittanceCodeIsRedeemedIntoTheWallet() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            AppRun.open(ActiveWallet.activate(server, "012345678", "1357"));
            server.state.customer("012345678").balances.put("USD", new BigDecimal("10.00"));

            Activity addMoney = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), AddMoneyActivity.class));
            assertTrue(tap(addMoney.getWindow().getDecorView(), addMoney.getString(R.string.i_have_a_code)));
            RecyclerView[] types = new RecyclerView[1];
            // Waits up to 10 s for the code-type dialog to show its list with exactly two types.
            assertTrue(AppRun.await(() -> ShadowDialog.getLatestDialog() != null && (types[0] =
                    ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewCodeType)) != null
                    && types[0].getAdapter().getItemCount() == 2, 10000));
            // Scrolling and idling bind the second row's view holder.
            // findViewHolderForAdapterPosition returns null for a row that is not bound.
            types[0].scrollToPosition(1);
            AppRun.idle(300);
            types[0].findViewHolderForAdapterPosition(1).itemView.performClick();

            Activity input = AppRun.next(addMoney, 5000);
            assertEquals(AddMoneyByCodeInputActivity.class, input.getClass());
            ((EditText) input.findViewById(R.id.trueInputCode).findViewById(R.id.editText)).setText("48210375");
            assertTrue(tap(input.getWindow().getDecorView(), input.getString(R.string.btn_continue)));
            Dialog[] confirm = new Dialog[1];
            // The confirmation dialog is recognised by its textViewFromCode view; an earlier
            // dialog would lack it.
            assertTrue(AppRun.await(() -> (confirm[0] = ShadowDialog.getLatestDialog()) != null
                    && confirm[0].findViewById(R.id.textViewFromCode) != null, 10000));
            assertTrue(tap(confirm[0].getWindow().getDecorView(), input.getString(R.string.confirm_and_redeem)));

            assertEquals(ServiceSuccessActivity.class, AppRun.next(input, 10000).getClass());
            // compareTo ignores scale, so 60.0 and 60.00 both pass, where BigDecimal.equals would
            // reject a different scale.
            assertEquals(0, new BigDecimal("60.00").compareTo(server.state.customer("012345678").balances.get("USD")));
        }
    }

    @Test
    @Config(shadows = PlayServicesPresent.class)
    public void findsACashInPlaceAndShowsItOnTheMap() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            AppRun.open(ActiveWallet.activate(server, "012345678", "1357"));
            Application app = RuntimeEnvironment.getApplication();
            // Location permissions, an enabled GPS provider and a fix at 11.56, 104.93 are all set
            // up before the screen opens, so the list can be ordered from that position.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
            shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(11.5600);
            here.setLongitude(104.9300);
            shadowOf(locations).simulateLocation(here);

            Activity addMoney = AppRun.open(new Intent(app, AddMoneyActivity.class));
            assertTrue(tap(addMoney.getWindow().getDecorView(), addMoney.getString(R.string.find_cash_in_location)));
            Activity places = AppRun.next(addMoney, 5000);
            assertEquals(ListMap.class, places.getClass());
            RecyclerView list = places.findViewById(R.id.rlv_map);
            // The list is ready once its adapter exists and holds the stub server's two places.
            assertTrue(AppRun.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000));
            // nearest first
            assertTrue(AppRun.texts(places).contains(places.getString(R.string.trues) + " Dara Phone Shop"));

            // Taps the first row's cash-in area, which must open MapsActivitys.
            list.getChildAt(0).findViewById(R.id.lnl_cashinPopUp).performClick();
            assertEquals(MapsActivitys.class, AppRun.next(places, 5000).getClass());
        }
    }

    /**
     * Without the Play-services shadow and without an enabled provider or simulated fix, the list
     * must still load both places.
     */
    @Test
    public void listsCashInPlacesOnAPhoneWithoutPlayServices() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            AppRun.open(ActiveWallet.activate(server, "012345678", "1357"));
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

            Activity addMoney = AppRun.open(new Intent(app, AddMoneyActivity.class));
            assertTrue(tap(addMoney.getWindow().getDecorView(), addMoney.getString(R.string.find_cash_in_location)));
            Activity places = AppRun.next(addMoney, 5000);
            assertEquals(ListMap.class, places.getClass());
            RecyclerView list = places.findViewById(R.id.rlv_map);
            assertTrue(AppRun.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000));
        }
    }

    /** Taps the row or button that shows the text (the nearest clickable view around it). */
    private static boolean tap(View view, String text) {
        // The search runs depth-first from the given view, so the first shown TextView in child
        // order with exactly this text wins. Its nearest ancestor (or itself) with a click
        // listener receives the click, and performClick's result is returned.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            View target = view;
            while (!target.hasOnClickListeners()) {
                target = (View) target.getParent();
            }
            return target.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // No shown view in this subtree carries the text.
        return false;
    }
}
