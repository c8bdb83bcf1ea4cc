/*
 * Opens RegistrationFirstPage with a stub server running and checks two things. Each policy link
 * must start WebActivity with the page address in actionService and a title from the app's
 * strings. The update dialog raised by handleCheckVersion must put a CustomTypefaceSpan on its OK
 * button text. The intents are read from the page's shadow, so WebActivity itself never runs.
 */
package kh.com.truemoney.truemoneymobile.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.CustomTypefaceSpan;
import kh.com.truemoney.truemoneymobile.termcondition.WebActivity;

/** The registration page's policy links open the in-app web screen with the page's address and title; its update
 * dialog draws its buttons in the app's Khmer font. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationFirstPageTest {

    @Test
    public void policyLinksOpenTheWebScreen() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity page = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), RegistrationFirstPage.class));
            page.findViewById(R.id.tv_privacy_policy).performClick();
            // getNextStartedActivity removes the intent it returns, so the second call, after the
            // terms click, sees only the terms intent.
            Intent web = shadowOf(page).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals("http://203.0.113.10/website-terms-privacy.htm", web.getStringExtra("actionService"));
            // The title is compared with the page's own string resource, so the check holds in
            // whatever locale the test runs.
            assertEquals(page.getString(R.string.title_privacy_policy), web.getStringExtra("title"));
            page.findViewById(R.id.tv_term_condition).performClick();
            web = shadowOf(page).getNextStartedActivity();
            assertEquals("http://203.0.113.10/website-terms-condition.htm", web.getStringExtra("actionService"));
            assertEquals(page.getString(R.string.title_terms_and_condition), web.getStringExtra("title"));
        }
    }

    @Test
    public void updateDialogButtonsKeepTheKhmerFont() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            RegistrationFirstPage page = (RegistrationFirstPage) AppRun.open(
                    new Intent(RuntimeEnvironment.getApplication(), RegistrationFirstPage.class));
            // the check-version answer of a server that has a newer version
            JSONObject texts = new JSONObject().put("title", "Update available").put("titleKh", "Update available")
                    .put("message", "A new version of the app is available.")
                    .put("messageKh", "A new version of the app is available.");
            // Rooted devices are allowed, isUpdate is yes and isForce is no, so this answer is
            // expected to show the optional update dialog rather than the root message.
            page.handleCheckVersion(new JSONObject().put("isAllowRootDevice", "yes").put("isUpdate", "yes")
                    .put("isForce", "no").put("updateMsg", texts)
                    .put("rootMsg", new JSONObject().put("message", "Rooted").put("messageKh", "Rooted")));
            // The update dialog is picked out by its btn_otp_ok view from all dialogs shown so
            // far; get() throws if no dialog has that view.
            Dialog update = ShadowDialog.getShownDialogs().stream()
                    .filter(dialog -> dialog.findViewById(R.id.btn_otp_ok) != null).findFirst().get();
            CharSequence ok = ((TextView) update.findViewById(R.id.btn_otp_ok)).getText();
            // The button text must be a Spanned that carries at least one CustomTypefaceSpan,
            // which is how the font is applied to it.
            assertTrue(ok instanceof Spanned
                    && ((Spanned) ok).getSpans(0, ok.length(), CustomTypefaceSpan.class).length > 0);
        }
    }
}
