/*
 * Robolectric tests of the lucky draw web pages: opening one from Home's floating icon, and the
 * web-to-app bridge calls that page and the Santa page make. PostingWebView replaces the WebView
 * shadow so the form the app posts can be read back, including the token the bridge checks. The
 * bridge object is read from the WebView by its registered name "Android", and its calls are made
 * the way the page would make them.
 */
package kh.com.truemoney.truemoneymobile.ui.trueGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicReference;

import kh.com.truemoney.stubserver.State;
import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.moneyTransfers.MainMoneyTransfer;
import kh.com.truemoney.truemoneymobile.santa.SantaView;
import kh.com.truemoney.truemoneymobile.ui.main.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

/** Home's lucky draw icon opens the partner page the server named, posting the player's details to it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PostingWebView.class)
public class NewTrueGameActivityJobTest {

    @Test
    public void floatingIconOpensTheServersGamePage() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity home = SignedIn.home(server);
            View icon = home.findViewById(R.id.floatingButton);
            TextView tickets = icon.findViewById(R.id.textViewCardAmount);
            // Its result is not asserted: the label reading "0 tickets" marks the icon's data as
            // loaded, and the test goes on either way.
            AppRun.await(() -> "0 tickets".contentEquals(tickets.getText()), 10000);
            long now = SystemClock.uptimeMillis();
            // A raw down/up pair 50 ms apart at (10, 10) is dispatched instead of performClick, so
            // the icon's own touch handling sees a tap.
            icon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
            icon.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
            Activity game = AppRun.next(home, 5000);
            assertEquals(NewTrueGameActivity.class, game == null ? null : game.getClass());
            WebView web = game.findViewById(R.id.webView);
            // The page URL is built from the stub server's host and port, so it must match exactly
            // what the server named.
            assertEquals("http://" + StubServer.HOST + ":" + StubServer.PORT + "/web/game/lucky-draw", shadowOf(web).getLastLoadedUrl());
            String form = ((PostingWebView) Shadow.extract(web)).posted;
            // The form is given as the failure message; it must start with the customer's tmnId
            // and carry the phone between '&' separators.
            assertTrue(form, form.startsWith("tmnId=tmn." + server.state.customer(SignedIn.PHONE).id + "&")
                    && form.contains("&mobileNo=" + SignedIn.PHONE + "&"));
        }
    }

    @Test
    public void bridgeRunsOnlyCallsCarryingThePostedToken() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity home = SignedIn.home(server);
            // The game screen is launched straight with the page URL and the Post type, skipping
            // the icon.
            NewTrueGameActivity.Companion.launch(home, "Lucky draw", "http://" + StubServer.HOST + ":" + StubServer.PORT + "/web/game/lucky-draw", WebViewType.Post);
            Activity game = AppRun.next(home, 5000);
            WebView web = game.findViewById(R.id.webView);
            TrueGameInAppRouter bridge = (TrueGameInAppRouter) shadowOf(web).getJavascriptInterface("Android");
            // A call without the token must start nothing.
            bridge.actionFromWebView("{\"action\":\"tmncustomerkh://home\"}");
            assertNull(shadowOf(game).getNextStartedActivity());
            // The greedy regex keeps only the value after "&token=" up to the next '&'; if no
            // token is posted, the whole form comes back unchanged.
            String token = ((PostingWebView) Shadow.extract(web)).posted.replaceAll(".*&token=([^&]*).*", "$1");
            bridge.actionFromWebView("{\"token\":\"" + token + "\",\"action\":\"tmncustomerkh://home\"}");
            assertEquals(Home.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void santaGiftToAFriendOpensTheTransferToThatFriend() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity home = SignedIn.home(server);
            // The friend is created on the server only, and the gift names them by server id.
            State.Customer friend = server.state.newCustomer("098765432");
            Activity santa = AppRun.open(new Intent(home, SantaView.class).putExtra("id", "105").putExtra("title", "Santa's gifts"));
            WebView web = santa.findViewById(R.id.web_luckybeg);
            SantaView.WebAppInterface bridge = (SantaView.WebAppInterface) shadowOf(web).getJavascriptInterface("Android");
            String token = ((PostingWebView) Shadow.extract(web)).posted.replaceAll(".*&token=([^&]*).*", "$1");
            String gift = "{\"token\":\"" + token + "\",\"action\":\"MONEY-TRANSFER\",\"transferTo\":\"" + friend.id
                    + "\",\"amount\":\"5\",\"currency\":\"USD\",\"remark\":\"Merry Christmas\"}";
            // Anything thrown on the other thread would not fail the test, so it is caught and
            // checked after join.
            AtomicReference<Throwable> failed = new AtomicReference<>();
            Thread page = new Thread(() -> {   // the WebView calls its bridge on a thread of its own
                try {
                    bridge.actionFromWebView(gift);
                } catch (Throwable e) {
                    failed.set(e);
                }
            });
            page.start();
            // join makes the bridge call finish before any assertions run; what it posts to the
            // main thread is then awaited.
            page.join();
            assertNull(failed.get());
            // peek leaves the intent queued so the next line can still take it.
            assertTrue(AppRun.await(() -> shadowOf(santa).peekNextStartedActivity() != null, 10000));
            Intent transfer = shadowOf(santa).getNextStartedActivity();
            assertEquals(MainMoneyTransfer.class.getName(), transfer.getComponent().getClassName());
            // The gift names the friend by id, but the transfer screen receives the friend's
            // phone.
            assertEquals(friend.phone, transfer.getStringExtra("transferTo"));
        }
    }
}
