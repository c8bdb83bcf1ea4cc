package kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;


import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;
import kh.com.truemoney.truemoneymobile.ui.main.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 29 "Vouchers": the account tab lists the wallet's four vouchers from the server; tapping one shows its detail. */
@RunWith(RobolectricTestRunner.class)
public class VoucherListJobTest {

    @Test
    public void listsTheWalletsVouchersAndOpensOne() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity home = AppRun.open(ActiveWallet.activate(server, "012345678", "1357"));
            SignedIn.accountTab(home);
            home.findViewById(R.id.layoutTrueVoucher).performClick();
            FragmentActivity list = (FragmentActivity) AppRun.next(home, 5000);
            assertTrue(list instanceof VoucherListActivity);

            RecyclerView vouchers = list.findViewById(R.id.recyclerViewVoucher);
            assertTrue(AppRun.await(() -> {
                vouchers.measure(0, 0);
                vouchers.layout(0, 0, 1000, 5000);
                return vouchers.getChildCount() > 0;
            }, 10000));
            assertEquals(4, vouchers.getAdapter().getItemCount());
            assertTrue(AppRun.texts(list).contains("KHR 2,000 off"));

            vouchers.getChildAt(0).performClick();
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
}
