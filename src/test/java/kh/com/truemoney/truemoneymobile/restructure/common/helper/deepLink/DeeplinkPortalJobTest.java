/*
 * Drives the DeeplinkPortal held by the home tab's fragment while a stub server runs. An account
 * link must select the profile item of the bottom navigation. A mini-app link with id 1 must start
 * MiniAppActivity, whose register_info extra includes the shop name the server supplies.
 * homeFragment searches the activity's fragment manager to reach the portal's owner.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.helper.deepLink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.feature.miniApp.MiniAppActivity;
import kh.com.truemoney.truemoneymobile.ui.main.SignedIn;
import kh.com.truemoney.truemoneymobile.ui.main.homepage.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's link portal switches to the account tab, and opens a mini app the server looks up. */
@RunWith(RobolectricTestRunner.class)
public class DeeplinkPortalJobTest {

    @Test
    public void accountLinkSwitchesTabAndMiniAppLinkOpensTheServersApp() throws Exception {
        // try-with-resources closes the server when the block ends, including when an assertion
        // fails.
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity home = SignedIn.home(server);
            DeeplinkPortal portal = homeFragment(home).deeplinkPortal;
            BottomNavigationView navigation = home.findViewById(R.id.navigation);

            portal.route("tmncustomerkh://account", null);
            // The selected item is read only after AppRun.idle(500), so work posted by route has a
            // chance to run first.
            AppRun.idle(500);
            assertEquals(R.id.navigation_profile, navigation.getSelectedItemId());

            portal.route("tmncustomerkh://mini-app/1", null);
            Intent[] opened = new Intent[1];
            // The check polls for up to 10 seconds because the mini app opens only after the
            // server lookup. The one-element array lets the lambda keep the intent it found.
            AppRun.await(() -> (opened[0] = shadowOf(home).getNextStartedActivity()) != null, 10000);
            assertEquals(MiniAppActivity.class.getName(), opened[0].getComponent().getClassName());
            assertTrue(opened[0].getStringExtra("register_info").contains("Corner Shop"));
        }
    }

    /**
     * Returns the first HomeFragment among the activity's support fragments and fails with an
     * AssertionError when there is none. The cast requires the activity to be a FragmentActivity.
     */
    public static HomeFragment homeFragment(Activity home) {
        for (androidx.fragment.app.Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("no home tab");
    }
}
