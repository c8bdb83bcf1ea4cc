/*
 * Covers three separate behaviours of the promotion detail screens. The first routes a banner deep
 * link through the home fragment's portal while a stub server answers the banner request. The
 * other two build their activities directly with Robolectric from intent extras: one recreates
 * PromotionDetail, and the other destroys HighlightDetails and then inspects the receivers still
 * registered with the application.
 */
package kh.com.truemoney.truemoneymobile.promotiondetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.promotion.promotiondetail.PromotionDetail;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.deepLink.DeeplinkPortalJobTest;
import kh.com.truemoney.truemoneymobile.ui.main.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A banner link from Home fetches the banner from the server and shows its highlight details; a promotion's details outlive a rotation; closed details stop listening for broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class HighlightDetailsJobTest {

    @Test
    public void bannerLinkShowsTheServersHighlight() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity home = SignedIn.home(server);
            // The banner link is routed with a null second argument. The next started activity
            // must be HighlightDetails, filled with the server's banner texts.
            DeeplinkPortalJobTest.homeFragment(home).deeplinkPortal.route("tmncustomerkh://banner/id/104", null);
            Activity details = AppRun.next(home, 10000);
            assertEquals(HighlightDetails.class, details == null ? null : details.getClass());
            assertTrue(AppRun.texts(details).containsAll(java.util.Arrays.asList(
                    "Keep your PIN safe", "We never ask for your PIN by phone or message.")));
        }
    }

    @Test
    public void promotionDetailKeepsItsTextsWhenRecreated() {
        // Each English text and its local variant are set to the same value, so the check passes
        // whichever language the screen picks; promotion_branch is an empty JSON array.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionDetail.class)
                .putExtra("promotion_title_en", "Cash back").putExtra("promotion_title_nation", "Cash back")
                .putExtra("content1_desc_en", "Pay with the wallet.").putExtra("content1_desc_nation", "Pay with the wallet.")
                .putExtra("promotion_branch", "[]");
        ActivityController<PromotionDetail> screen = Robolectric.buildActivity(PromotionDetail.class, intent).setup();
        screen.recreate();   // a rotation
        // After recreate, get() returns the new activity, so the texts are read from the instance
        // rebuilt from the same intent.
        assertTrue(AppRun.texts(screen.get()).containsAll(java.util.Arrays.asList("Cash back", "Pay with the wallet.")));
    }

    @Test
    public void closedHighlightDetailsNoLongerListensForTheScreenTurningOff() {
        // The date extras are the literal text null, and the button name is empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HighlightDetails.class)
                .putExtra("title", "Keep your PIN safe").putExtra("detailDes", "We never ask for your PIN.")
                .putExtra("startDate", "null").putExtra("endDate", "null").putExtra("buttonName", "");
        ActivityController<HighlightDetails> screen = Robolectric.buildActivity(HighlightDetails.class, intent).setup();
        // The receiver is read before the teardown, while the activity that holds the field is
        // still alive.
        BroadcastReceiver receiver = screen.get().truereciver;
        screen.pause().stop().destroy();   // back out of the screen
        // The shadow application lists the receivers that would get ACTION_SCREEN_OFF; the
        // destroyed screen's receiver must not be among them.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_OFF)).contains(receiver));
    }
}
