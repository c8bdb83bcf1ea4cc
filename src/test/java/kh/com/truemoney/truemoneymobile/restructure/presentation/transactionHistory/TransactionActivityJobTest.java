/*
 * Tests the transaction history screen against the stub server, with transactions added to the
 * customer's state first. The first test waits for both rows and opens the top row's receipt in
 * the fragment container. It then shares the receipt and reads the shared image back through the
 * content resolver to check that it has a size. The second test expires the session by advancing
 * the server clock. It attaches a load-state listener to the paging adapter before the activity
 * starts, so no state is missed. It then checks that the failed first load ends as an error
 * without the end-of-list text.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;

import kh.com.truemoney.stubserver.State;
import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory.TransactionReceiptFragment;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
            // Both transactions carry the same timestamp. The receipt check below expects this KHR
            // payment at row 0.
            server.state.customer("012345678").transactions.add(new State.Transaction("TX1002",
                    "merchant-payment_send-cross-border-payment_customer_khr", "KHR", new BigDecimal("-8000"),
                    new BigDecimal("0"), "Siam Market", "", server.state.now()));

            FragmentActivity history = (FragmentActivity) AppRun.open(
                    new Intent(RuntimeEnvironment.getApplication(), TransactionActivity.class));
            RecyclerView list = history.findViewById(R.id.recyclerViewTransactionHistory);
            assertTrue(AppRun.await(() -> AppRun.texts(history).contains("Siam Market"), 10000));
            assertTrue(AppRun.texts(history).contains("Transaction history"));
            // RecyclerView binds only the rows in view, so the list scrolls to row 1 to show it
            // and then back, leaving row 0 as the first child.
            list.scrollToPosition(1);
            assertTrue(AppRun.await(() -> AppRun.texts(history).contains("Vanna Chan"), 5000));
            list.scrollToPosition(0);
            AppRun.idle(300);

            // getChildAt(0) is the first attached view, which is the top row only because the list
            // was scrolled back to position 0.
            list.getChildAt(0).performClick();
            AppRun.idle(500);
            assertTrue(history.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                    instanceof TransactionReceiptFragment);
            // The receipt shows the payment stored as -8000 under the text "KHR 8000".
            assertTrue(AppRun.texts(history).contains("KHR 8000"));

            history.findViewById(R.id.layoutShare).performClick();
            // getNextStartedActivity is read at once, with no wait, so the share must start its
            // chooser during the click itself. The chooser wraps the ACTION_SEND intent, checked
            // next.
            Intent chooser = shadowOf(history).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            Uri slip = share.getParcelableExtra(Intent.EXTRA_STREAM);
            // The expected URI is fixed: the authority is the package name plus ".fileprovider",
            // and the image path and name do not change between shares.
            assertEquals("content://" + history.getPackageName() + ".fileprovider/shared_images/shared_image.png", slip.toString());
            // Querying with a null projection returns the provider's default columns. A SIZE above
            // zero shows that the image was written.
            try (Cursor file = history.getContentResolver().query(slip, null, null, null, null)) {
                assertTrue(file.moveToFirst());
                assertTrue(file.getLong(file.getColumnIndex(OpenableColumns.SIZE)) > 0);
            }
        }
    }

    @Test
    public void aHistoryTheServerRefusesIsNotShownAsItsEnd() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            ActiveWallet.activate(server, "012345678", "1357");
            server.state.customer("012345678").transactions.add(new State.Transaction("TX1001", "money_transfer", "USD",
                    new BigDecimal("5.00"), new BigDecimal("5.00"), "Vanna Chan", "Lunch", server.state.now()));
            // 8 days in milliseconds: 8 × 86400 × 1000 = 691,200,000. The 8L keeps the product in
            // long arithmetic.
            server.state.advance(8L * 86400 * 1000);   // the session has expired: the server answers with an error

            // opened as AppRun.open does, with the list's load states followed from its creation
            ActivityController<TransactionActivity> screen = Robolectric.buildActivity(TransactionActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), TransactionActivity.class)).create();
            TransactionActivity history = screen.get();
            RecyclerView list = history.findViewById(R.id.recyclerViewTransactionHistory);
            // The list's adapter is a ConcatAdapter whose first child is the paging adapter that
            // reports the load states.
            PagingDataAdapter<?, ?> items = (PagingDataAdapter<?, ?>) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0);
            CombinedLoadStates[] states = new CombinedLoadStates[1];
            // The listener is a Kotlin function type, so the Java lambda must return
            // Unit.INSTANCE.
            items.addLoadStateListener(loadStates -> {
                states[0] = loadStates;
                return Unit.INSTANCE;
            });
            // The rest of the lifecycle runs only after the listener is attached, so the first
            // refresh's states are seen.
            screen.start().postCreate(null).resume().visible();
            // The wait stops on either a failed refresh or a finished refresh that reached the
            // end. The assertion below tells the two apart.
            assertTrue(AppRun.await(() -> states[0] != null && (states[0].getRefresh() instanceof LoadState.Error
                    || states[0].getRefresh() instanceof LoadState.NotLoading && states[0].getAppend().getEndOfPaginationReached()), 10000));
            // An extra 300 ms lets the list draw whatever follows the final state before its texts
            // are read.
            AppRun.idle(300);

            assertTrue(states[0].getRefresh() instanceof LoadState.Error);
            assertFalse(AppRun.texts(history).contains(history.getString(R.string.no_more_transaction)));
        }
    }
}
