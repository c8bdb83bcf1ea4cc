/*
 * Robolectric tests that run the voucher screens against a local stub server. They open
 * VoucherListActivity from the account tab, or build it directly, and wait for the server's four
 * vouchers. One test opens a voucher's detail sheet. Another finds the shop voucher, goes through
 * the mini app's WebView bridge checkout, and checks that the shown total and the balance drop
 * both reflect the discount. The last test recreates the activity while the detail sheet is open.
 * The private next() helper is shared and turns each recorded start intent into the next activity.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;

import kh.com.truemoney.stubserver.State;
import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.feature.miniApp.MiniAppActivity;
import kh.com.truemoney.truemoneymobile.restructure.feature.miniApp.MiniAppPaymentPinScreen;
import kh.com.truemoney.truemoneymobile.restructure.feature.miniApp.MiniAppPaymentStepCheck;
import kh.com.truemoney.truemoneymobile.restructure.feature.miniApp.WebAppInterface;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;
import kh.com.truemoney.truemoneymobile.ui.main.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * "Vouchers": the account tab lists the wallet's four vouchers from the server; tapping one shows its detail.
 * The shop voucher's "Use now" opens the shop, whose checkout has the voucher applied, and the payment is charged less.
 * A turn of the phone while a voucher's detail is open closes the detail.
 */
@RunWith(RobolectricTestRunner.class)
public class VoucherListJobTest {

    @Test
    public void listsTheWalletsVouchersAndOpensOne() throws Exception {
        // The server is closed by try-with-resources even when an assertion fails.
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity home = AppRun.open(ActiveWallet.activate(server, "012345678", "1357"));
            SignedIn.accountTab(home);
            home.findViewById(R.id.layoutTrueVoucher).performClick();
            FragmentActivity list = (FragmentActivity) AppRun.next(home, 5000);
            assertTrue(list instanceof VoucherListActivity);

            RecyclerView vouchers = list.findViewById(R.id.recyclerViewVoucher);
            // The RecyclerView is measured and laid out on each poll, at 1000 by 5000, so that
            // rows bound after the server answers become child views the test can click.
            assertTrue(AppRun.await(() -> {
                vouchers.measure(0, 0);
                vouchers.layout(0, 0, 1000, 5000);
                return vouchers.getChildCount() > 0;
            }, 10000));
            // The adapter count covers all four vouchers, while the child count covers only the
            // rows laid out.
            assertEquals(4, vouchers.getAdapter().getItemCount());
            assertTrue(AppRun.texts(list).contains("KHR 2,000 off"));

            vouchers.getChildAt(0).performClick();
            // A one-element array lets the polling lambda hand the found sheet out.
            VoucherDetailBottomSheet[] detail = new VoucherDetailBottomSheet[1];
            assertTrue(AppRun.await(() -> {
                for (Fragment f : list.getSupportFragmentManager().getFragments()) {
                    if (f instanceof VoucherDetailBottomSheet && f.getView() != null) {
                        detail[0] = (VoucherDetailBottomSheet) f;
                    }
                }
                return detail[0] != null;
            }, 5000));
            assertEquals("KHR 2,000 off", ((TextView) detail[0].getView().findViewById(R.id.textViewTitle)).getText().toString());
        }
    }

    @Test
    public void shopVoucherLowersTheShopsPayment() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity home = SignedIn.home(server);
            State.Customer payer = server.state.customer(SignedIn.PHONE);
            payer.balances.put("USD", new BigDecimal("100.00"));
            SignedIn.accountTab(home);
            home.findViewById(R.id.layoutTrueVoucher).performClick();
            FragmentActivity list = (FragmentActivity) AppRun.next(home, 5000);
            RecyclerView vouchers = list.findViewById(R.id.recyclerViewVoucher);
            assertTrue(AppRun.await(() -> vouchers.getAdapter().getItemCount() == 4, 10000));
            View shopVoucher = null;
            // findViewByPosition returns only rows that are laid out, so each position is scrolled
            // to and given 100 ms before it is read; the loop stops at the first row showing the
            // shop voucher's text.
            for (int i = 0; i < 4 && shopVoucher == null; i++) {
                vouchers.scrollToPosition(i);
                AppRun.idle(100);
                View row = vouchers.getLayoutManager().findViewByPosition(i);
                if (AppRun.texts(row).contains("USD 2 off at the shop")) {
                    shopVoucher = row;
                }
            }
            shopVoucher.findViewById(R.id.layoutUseNow).performClick();

            // next() waits in real time for the intent that "Use now" started, then opens it.
            MiniAppActivity shop = (MiniAppActivity) next(list);
            shop.findViewById(R.id.buttonAllow).performClick();
            WebView web = shop.findViewById(R.id.webView);
            // The page's load is only recorded on the shadow, so onPageFinished is called by hand
            // with the last loaded URL.
            assertTrue(AppRun.awaitInRealTime(() -> shadowOf(web).getLastLoadedUrl() != null));
            shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
            // the page's "Coffee" button, as its script calls the bridge
            ((WebAppInterface) shadowOf(web).getJavascriptInterface("tmJSBridge"))
                    .checkout("{\"merchantRef\":\"R1\",\"amount\":\"2.50\",\"currency\":\"USD\",\"remark\":\"Coffee\"}");
            Activity check = next(shop);
            assertEquals(MiniAppPaymentStepCheck.class, check.getClass());
            TextView total = check.findViewById(R.id.payment_amount);
            // The 2.50 USD order less the 2 USD voucher gives the expected total of USD 0.50.
            assertTrue(AppRun.awaitInRealTime(() -> "USD 0.50".contentEquals(total.getText())));

            check.findViewById(R.id.btn_confirm_to_pay).performClick();
            Activity pin = next(check);
            assertEquals(MiniAppPaymentPinScreen.class, pin.getClass());
            ActiveWallet.type(pin, SignedIn.PIN);
            // Waits until any charge lands, then asserts the exact result: 100.00 − 0.50 = 99.50,
            // the discounted amount rather than 2.50.
            assertTrue(AppRun.awaitInRealTime(() -> payer.balances.get("USD").compareTo(new BigDecimal("100.00")) < 0));
            assertEquals(new BigDecimal("99.50"), payer.balances.get("USD"));
        }
    }

    @Test
    public void voucherDetailClosesOnARotation() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            AppRun.open(ActiveWallet.activate(server, "012345678", "1357"));
            // A controller is built here, not opened through AppRun, because recreate() is only
            // available on the controller.
            ActivityController<VoucherListActivity> screen = Robolectric.buildActivity(VoucherListActivity.class).setup();
            RecyclerView vouchers = screen.get().findViewById(R.id.recyclerViewVoucher);
            assertTrue(AppRun.await(() -> {
                vouchers.measure(0, 0);
                vouchers.layout(0, 0, 1000, 5000);
                return vouchers.getChildCount() > 0;
            }, 10000));
            vouchers.getChildAt(0).performClick();
            assertTrue(AppRun.await(() -> AppRun.shows(screen.get(), VoucherDetailBottomSheet.class), 5000));

            screen.recreate();   // a rotation
            AppRun.idle(300);
            assertFalse(AppRun.shows(screen.get(), VoucherDetailBottomSheet.class));
            RecyclerView again = screen.get().findViewById(R.id.recyclerViewVoucher);
            // The new instance is checked by adapter count, which needs no layout, rather than by
            // child count.
            assertTrue(AppRun.await(() -> again.getAdapter().getItemCount() == 4, 10000));
        }
    }


    /** The screen the activity starts next. */
    private static Activity next(Activity from) throws Exception {
        // getNextStartedActivity removes the intent from the shadow's queue, so it is stored in
        // the same call that tests it for null.
        Intent[] started = new Intent[1];
        assertTrue(AppRun.awaitInRealTime(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null));
        return AppRun.open(started[0]);
    }
}
