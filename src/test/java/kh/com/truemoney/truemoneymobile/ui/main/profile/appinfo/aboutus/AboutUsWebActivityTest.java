/*
 * Checks the web page screen opened through its companion's launch helper. The given URL must load
 * in the WebView and the given title must become the screen's title. The agree control must show,
 * and finish the screen, only when the screen is opened for registration. The plain Application in
 * the config keeps the app's own application class out of these tests.
 */
package kh.com.truemoney.truemoneymobile.ui.main.profile.appinfo.aboutus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kh.com.truemoney.truemoneymobile.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AboutUsWebActivityTest {

    /**
     * Launches from a bare activity and rebuilds the screen from the captured intent, so the
     * screen gets exactly the extras that launch puts in.
     */
    private static AboutUsWebActivity open(String url, boolean isRegister) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AboutUsWebActivity.Companion.launch(caller, url, "Terms", isRegister);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(AboutUsWebActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheGivenPageUnderItsTitleAndAgreeOnlyWhenRegistering() {
        AboutUsWebActivity page = open(AboutUsWebActivity.privacyPolicyUrl, false);
        assertEquals("Terms", page.getTitle().toString());
        assertEquals(AboutUsWebActivity.privacyPolicyUrl,
                shadowOf((WebView) page.findViewById(R.id.txt_privacy_policy)).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.agree_condition).getVisibility());

        AboutUsWebActivity registering = open(AboutUsWebActivity.termConditionUrl, true);
        View agree = registering.findViewById(R.id.agree_condition);
        assertEquals(View.VISIBLE, agree.getVisibility());
        // Tapping agree while registering is expected to finish the screen.
        agree.performClick();
        assertTrue(registering.isFinishing());
    }
}
