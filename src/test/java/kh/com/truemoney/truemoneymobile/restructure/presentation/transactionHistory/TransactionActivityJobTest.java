package kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;

import kh.com.truemoney.stubserver.State;
import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory.TransactionReceiptFragment;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * "Transaction history and receipt": the wallet's transactions are listed; one opens its receipt, whose
 * e-slip is shared as a picture other apps read through the app's content URI.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionActivityJobTest {

    @Test
    public void transactionsAreListedAndOpenTheirReceipt() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            AppRun.open(ActiveWallet.activate(server, "012345678", "1357"));
            server.state.customer("012345678").transactions.add(new State.Transaction("TX1001", "money_transfer", "USD",
                    new BigDecimal("5.00"), new BigDecimal("5.00"), "Vanna Chan", "Lunch", server.state.now()));
            server.state.customer("012345678").transactions.add(new State.Transaction("TX1002",
                    "merchant-payment_send-cross-border-payment_customer_khr", "KHR", new BigDecimal("-8000"),
                    new BigDecimal("0"), "Siam Market", "", server.state.now()));

            FragmentActivity history = (FragmentActivity) AppRun.open(
                    new Intent(RuntimeEnvironment.getApplication(), TransactionActivity.class));
            RecyclerView list = history.findViewById(R.id.recyclerViewTransactionHistory);
            assertTrue(AppRun.await(() -> AppRun.texts(history).contains("Siam Market"), 10000));
            assertTrue(AppRun.texts(history).contains("Transaction history"));
            list.scrollToPosition(1);
            assertTrue(AppRun.await(() -> AppRun.texts(history).contains("Vanna Chan"), 5000));
            list.scrollToPosition(0);
            AppRun.idle(300);

            list.getChildAt(0).performClick();
            AppRun.idle(500);
            assertTrue(history.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                    instanceof TransactionReceiptFragment);
            assertTrue(AppRun.texts(history).contains("KHR 8000"));

            history.findViewById(R.id.layoutShare).performClick();
            Intent chooser = shadowOf(history).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            Uri slip = share.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("content://" + history.getPackageName() + ".fileprovider/shared_images/shared_image.png", slip.toString());
            try (Cursor file = history.getContentResolver().query(slip, null, null, null, null)) {
                assertTrue(file.moveToFirst());
                assertTrue(file.getLong(file.getColumnIndex(OpenableColumns.SIZE)) > 0);
            }
        }
    }
}
