/*
 * Runs three inbox flows against a stub server on a signed-in Home. A transaction seeded on the
 * server must appear as the single inbox row and open the transaction history. A promotion push
 * must post a notification whose tap leads to the advert detail, and a push with no promotion
 * fields must bring up Home on the inbox tab. Each test starts its own StubServer in
 * try-with-resources, so the server is closed even when an assertion fails. The push tests hand
 * data straight to the messaging service's onMessageReceived, then read the posted notification's
 * content intent back through Robolectric shadows.
 */
package kh.com.truemoney.truemoneymobile.ui.main.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import kh.com.truemoney.stubserver.State;
import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.inbox.inbox_detail.InboxDetailActivity;
import kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory.TransactionActivity;
import kh.com.truemoney.truemoneymobile.service.FirebaseMessagingService;
import kh.com.truemoney.truemoneymobile.ui.main.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * "Inbox": the inbox tab lists the server's message for each transaction; a message opens its history. A
 * promotion push, tapped, opens the server's advert.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxFragmentKtJobTest {

    @Test
    public void transactionMessageListsAndOpensTheHistory() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity home = SignedIn.home(server);
            // The transaction is added after sign-in but before the inbox tab is selected, so it
            // is already on the server when the tab asks for its messages. The expected body text
            // is built from these fields: amount 5.25, currency USD, the sender name and the note.
            server.state.customer(SignedIn.PHONE).transactions.add(new State.Transaction("T1", "transfer", "USD",
                    new BigDecimal("5.25"), new BigDecimal("5.25"), "Vanna Chan", "Lunch", server.state.now()));
            ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_inbox);
            // A one-element array lets the lambda store the found RecyclerView, because a lambda
            // can only capture effectively final locals. The condition holds only once the list
            // exists and its adapter has exactly the one seeded message.
            RecyclerView[] shown = new RecyclerView[1];
            assertTrue(AppRun.await(() -> (shown[0] = home.findViewById(R.id.recyclerview_notification_inbox)) != null
                    && shown[0].getAdapter().getItemCount() == 1, 10000));
            RecyclerView list = shown[0];
            // The list is measured and laid out by hand at a fixed 1000 by 2000 size because a
            // RecyclerView creates its row views only during layout. Without this step
            // getChildAt(0) would have no row to return.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 2000);
            View row = list.getChildAt(0);
            assertEquals("Money received", ((TextView) row.findViewById(R.id.inbox_title)).getText().toString());
            assertEquals("You received USD 5.25 from Vanna Chan (Lunch). Balance: USD 5.25.",
                    ((TextView) row.findViewById(R.id.inbox_body)).getText().toString());
            row.performClick();
            Activity next = AppRun.next(home, 5000);
            // Comparing the class of a possibly null result turns a screen that never opened into
            // an assertion failure rather than a NullPointerException.
            assertEquals(TransactionActivity.class, next == null ? null : next.getClass());
        }
    }

    @Test
    public void promotionPushOpensItsAdvert() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            SignedIn.home(server);
            Map<String, String> push = new HashMap<>();
            // The id 101 is also the notification id looked up below, and adsId names the advert
            // the tap is expected to lead to.
            push.put("id", "101");
            push.put("adsId", "101");
            push.put("type", "token_promotion");
            push.put("serviceId", "promotion");
            push.put("title", "Money Drop");
            push.put("body", "Share money in lucky boxes with friends.");
            push.put("isClickAble", "false");
            // createdAt comes from the stub server's clock as a string, since RemoteMessage data
            // holds only string values.
            push.put("createdAt", String.valueOf(server.state.now()));
            Robolectric.setupService(FirebaseMessagingService.class).onMessageReceived(
                    new RemoteMessage.Builder("wallet@push").setData(push).build());
            NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // The notification is fetched by the push's id. Its PendingIntent shadow gives back
            // the Intent saved when the notification was built, which is the intent a tap would
            // send.
            Intent tapped = shadowOf(shadowOf(notifications).getNotification(101).contentIntent).getSavedIntent();

            Activity opened = AppRun.open(tapped);
            // The tapped intent opens one screen, which in turn starts the detail; the test
            // follows that second start.
            Activity detail = AppRun.next(opened, 10000);
            assertEquals(InboxDetailActivity.class, detail == null ? null : detail.getClass());
            assertEquals("Money Drop", ((TextView) detail.findViewById(R.id.inbox_detail_title)).getText().toString());
            TextView remark = detail.findViewById(R.id.inbox_detail_remark);
            assertEquals(View.VISIBLE, remark.getVisibility());
            assertTrue(remark.getText().toString(), remark.getText().toString().startsWith("Valid until "));
        }
    }

    @Test
    public void plainPushOpensTheInboxTab() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            SignedIn.home(server);
            Map<String, String> push = new HashMap<>();
            // Unlike the promotion push, this one has no type or adsId, and it is expected to open
            // Home on the inbox tab instead of a detail screen.
            push.put("id", "102");
            push.put("serviceId", "account");
            push.put("title", "Account");
            push.put("body", "Your account details were updated.");
            push.put("isClickAble", "false");
            push.put("createdAt", String.valueOf(server.state.now()));
            Robolectric.setupService(FirebaseMessagingService.class).onMessageReceived(
                    new RemoteMessage.Builder("wallet@push").setData(push).build());
            NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            Intent tapped = shadowOf(shadowOf(notifications).getNotification(102).contentIntent).getSavedIntent();

            Activity opened = AppRun.open(tapped);
            BottomNavigationView navigation = opened.findViewById(R.id.navigation);
            // The tab is polled rather than checked once, since the selection may be applied after
            // the activity opens.
            assertTrue(AppRun.await(() -> navigation.getSelectedItemId() == R.id.navigation_inbox, 5000));
        }
    }
}
