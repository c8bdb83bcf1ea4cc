package kh.com.truemoney.truemoneymobile.promotiondetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.deepLink.DeeplinkPortalJobTest;
import kh.com.truemoney.truemoneymobile.ui.main.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 35: a banner link from Home fetches the banner from the server and shows its highlight details. */
@RunWith(RobolectricTestRunner.class)
public class HighlightDetailsJobTest {

    @Test
    public void bannerLinkShowsTheServersHighlight() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity home = SignedIn.home(server);
            DeeplinkPortalJobTest.homeFragment(home).deeplinkPortal.route("tmncustomerkh://banner/id/104", null);
            Activity details = AppRun.next(home, 10000);
            assertEquals(HighlightDetails.class, details == null ? null : details.getClass());
            assertTrue(AppRun.texts(details).containsAll(java.util.Arrays.asList(
                    "Keep your PIN safe", "We never ask for your PIN by phone or message.")));
        }
    }
}
