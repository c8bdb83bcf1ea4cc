/*
 * Runs the partner link flow end to end against a stub server. partnerToken acts as the partner
 * app, posting a company id to get a one-time token. link turns the resulting custom-scheme URI
 * into the explicit intent for the one activity whose browsable VIEW filter matches it. After the
 * PIN is typed on the lock screen, home starts the introduction, and the customer ticks agree and
 * connects. The loading screen's started-for-result intent for LinkWalletResultActivity is then
 * opened by hand to check the success layout and the partner name.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.CompoundButton;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * "Link wallet to a partner app": the partner's link (its one-time token) opens the app, which signs in with
 * the PIN and opens the introduction; the customer agrees and connects, and the result screen reports the partner
 * the server linked.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkWalletJobTest {

    @Test
    public void agreeingLinksThePartner() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            // The wallet is activated with PIN 1357 first, and the same PIN is typed on the lock
            // screen the link leads to.
            ActiveWallet.activate(server, "012345678", "1357");
            // partnerToken(7) runs before the intent is built, so the token already exists on the
            // server when the app opens the link.
            Activity lock = AppRun.next(AppRun.open(link("tmncustomerkh://link-wallet/" + partnerToken(7))), 15000);
            ActiveWallet.type(lock, "1357");
            Activity home = AppRun.next(lock, 10000);
            // The introduction is expected to be started from home, not from the lock screen.
            Activity intro = AppRun.next(home, 10000);
            assertTrue(intro instanceof LinkWalletIntroductionActivity);
            // Waits for "Food Express", the partner name expected for company 7, to appear among
            // the screen's texts.
            assertTrue(AppRun.await(() -> AppRun.texts(intro).toString().contains("Food Express"), 10000));
            ((CompoundButton) intro.findViewById(R.id.checkBoxAgree)).setChecked(true);
            intro.findViewById(R.id.buttonConnect).performClick();

            Activity loading = AppRun.next(intro, 5000);
            assertTrue(loading instanceof LinkWalletLoadingActivity);
            ShadowActivity.IntentForResult[] result = new ShadowActivity.IntentForResult[1];
            // Each poll takes the next started-for-result intent off the shadow's queue, so
            // earlier intents are passed over until one names LinkWalletResultActivity.
            assertTrue(AppRun.await(() -> (result[0] = shadowOf(loading).getNextStartedActivityForResult()) != null
                    && result[0].intent.getComponent().getClassName().equals(LinkWalletResultActivity.class.getName()), 10000));
            // Robolectric does not launch a started activity by itself, so the result screen is
            // opened from the recorded intent.
            Activity done = AppRun.open(result[0].intent);
            assertEquals(android.view.View.VISIBLE, done.findViewById(R.id.layoutSuccess).getVisibility());
            assertTrue(AppRun.texts(done).toString(), AppRun.texts(done).toString().contains("Food Express"));
        }
    }

    /** The partner's link as the system hands it on: to the app's screen whose VIEW filter takes it. */
    private static Intent link(String uri) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(view, 0);
        // Exactly one activity must accept the link, otherwise the choice of target would be
        // ambiguous.
        assertEquals(1, found.size());
        // The explicit component and FLAG_ACTIVITY_NEW_TASK make the intent startable from outside
        // an activity, as one arriving from another app would be.
        return view.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** What the partner's app does: asks the wallet's server for a one-time link token. */
    private static String partnerToken(int companyId) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL("http://" + StubServer.HOST + ":" + StubServer.PORT
                + "/partner/link-wallet/token").openConnection();
        // setDoOutput makes HttpURLConnection send the form body as a POST, here companyId=7.
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        http.getOutputStream().write(("companyId=" + companyId).getBytes(StandardCharsets.UTF_8));
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            // getInputStream throws on an HTTP error status, failing the test. On success, the
            // token is read from data.deeplinkToken in the JSON reply.
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").get("deeplinkToken").getAsString();
        }
    }
}
