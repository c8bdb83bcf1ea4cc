/*
 * Signs in to the stub server and then drives the account tab. It waits for the stored profile and
 * for the customer's name on screen, then sends feedback through the feedback screen and its
 * success screen. Finally it taps the Khmer language switch and checks both the stored setting and
 * the locale of the Home that replaces the old one. All steps run in one server session, with the
 * language switch last because it restarts Home.
 */
package kh.com.truemoney.truemoneymobile.ui.main.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.ui.main.SignedIn;
import kh.com.truemoney.truemoneymobile.ui.main.profile.feedback.InAppFeedbackActivity;
import kh.com.truemoney.truemoneymobile.ui.main.profile.feedback.success.InAppFeedbackSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "Account tab": the customer's profile, in-app feedback sent to the server, and the
 * language switch, which the server takes before Home restarts in it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentJobTest {

    @Test
    public void profileLanguageAndFeedback() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity home = SignedIn.home(server);
            // The profile must be saved locally before the tab is opened, so the tab has a name to
            // show.
            assertTrue(AppRun.await(() -> new TrueProfileNew(home).getProfile() != null, 10000));
            ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_profile);
            assertTrue(AppRun.await(() -> AppRun.texts(home).contains("Sok Dara"), 10000));

            home.findViewById(R.id.feed_back).performClick();
            Activity feedback = AppRun.next(home, 5000);
            assertEquals(InAppFeedbackActivity.class, feedback == null ? null : feedback.getClass());
            feedback.findViewById(R.id.btn_good).performClick();
            EditText description = feedback.findViewById(R.id.et_description);
            // new String(new char[251]) makes 251 NUL characters, and replace turns each into 'a',
            // one more than the length checked below.
            description.setText(new String(new char[251]).replace('\0', 'a'));   // over 250: cut, with its error line
            TextView tooLong = feedback.findViewById(R.id.tv_error_description);
            assertEquals(250, description.length());
            assertEquals(View.VISIBLE, tooLong.getVisibility());
            assertEquals(feedback.getString(R.string.feedback_too_long), tooLong.getText().toString());
            // A short, valid description replaces the overlong one before the form is submitted.
            description.setText("Fast transfers.");
            feedback.findViewById(R.id.btn_submit).performClick();
            Activity done = AppRun.next(feedback, 10000);
            assertEquals(InAppFeedbackSuccessActivity.class, done == null ? null : done.getClass());
            assertTrue(AppRun.texts(done).contains(done.getString(R.string.feedback_submitted)));

            // The switch is tapped on the original home even though the success screen is on top,
            // and the next activity started from that home is expected to be a fresh Home.
            home.findViewById(R.id.txt_kh_not).performClick();
            Activity restarted = AppRun.next(home, 10000);
            assertEquals(Home.class, restarted == null ? null : restarted.getClass());
            assertEquals("km", new TrueSetting(home).getLanguage());
            // The restarted Home's first configured locale must be Khmer, which shows the saved
            // setting was applied to its resources and not only stored.
            assertEquals("km", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        }
    }
}
