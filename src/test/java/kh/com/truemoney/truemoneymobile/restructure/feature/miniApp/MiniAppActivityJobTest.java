package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.math.BigDecimal;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.ui.main.SignedIn;
import kh.com.truemoney.truemoneymobile.ui.main.homepage.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's shop link opens the mini app; once allowed its page loads, and its bridge checkout reaches the PIN. */
@RunWith(RobolectricTestRunner.class)
public class MiniAppActivityJobTest {

    @Test
    public void shopLinkOpensThePageAndItsCheckoutAsksForThePin() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity home = SignedIn.home(server);
            server.state.customer(SignedIn.PHONE).balances.put("USD", new BigDecimal("100.00"));
            // Home's tiles link the shop as tmncustomerkh://mini-app/1 (past the eight Home keeps), routed by Home's portal
            HomeFragment tab = (HomeFragment) ((FragmentActivity) home).getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof HomeFragment).findFirst().get();
            tab.getDeeplinkPortal().route("tmncustomerkh://mini-app/1", null);
            MiniAppActivity miniApp = (MiniAppActivity) next(home);

            miniApp.findViewById(R.id.buttonAllow).performClick();
            WebView web = miniApp.findViewById(R.id.webView);
            AppRun.awaitInRealTime(() -> shadowOf(web).getLastLoadedUrl() != null);
            assertEquals("http://" + StubServer.HOST + ":" + StubServer.PORT + "/mini-app/web/1", shadowOf(web).getLastLoadedUrl());

            // the page has loaded; its "Coffee" button calls the bridge as the page's script does
            shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
            WebAppInterface bridge = (WebAppInterface) shadowOf(web).getJavascriptInterface("tmJSBridge");
            bridge.checkout("{\"merchantRef\":\"R1\",\"amount\":\"2.50\",\"currency\":\"USD\",\"remark\":\"Coffee\"}");
            Activity check = next(miniApp);
            assertEquals(MiniAppPaymentStepCheck.class, check == null ? null : check.getClass());
            assertEquals("USD 2.50", ((TextView) check.findViewById(R.id.payment_amount)).getText().toString());

            check.findViewById(R.id.btn_confirm_to_pay).performClick();
            Activity pin = next(check);
            assertEquals(MiniAppPaymentPinScreen.class, pin == null ? null : pin.getClass());
        }
    }

    /** The screen the activity starts next (null if none starts in time). */
    private static Activity next(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        return AppRun.awaitInRealTime(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null) ? AppRun.open(started[0]) : null;
    }
}
