package kh.com.truemoney.truemoneymobile.registration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.termcondition.WebActivity;

/** The registration page's policy links open the in-app web screen with the page's address and title. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationFirstPageTest {

    @Test
    public void policyLinksOpenTheWebScreen() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity page = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), RegistrationFirstPage.class));
            page.findViewById(R.id.tv_privacy_policy).performClick();
            Intent web = shadowOf(page).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals("http://203.0.113.10/website-terms-privacy.htm", web.getStringExtra("actionService"));
            assertEquals(page.getString(R.string.title_privacy_policy), web.getStringExtra("title"));
            page.findViewById(R.id.tv_term_condition).performClick();
            web = shadowOf(page).getNextStartedActivity();
            assertEquals("http://203.0.113.10/website-terms-condition.htm", web.getStringExtra("actionService"));
            assertEquals(page.getString(R.string.title_terms_and_condition), web.getStringExtra("title"));
        }
    }
}
