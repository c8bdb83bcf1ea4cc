package kh.com.truemoney.truemoneymobile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.ui.register.language.LanguageSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1 "Start the app": the launcher splash, with the stand-in server up, routes a new device to language choice. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityJobTest {

    @Test
    public void newDeviceGoesFromSplashToLanguageSelection() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity splash = AppRun.open(AppRun.launcherIntent());
            Activity next = AppRun.next(splash, 10000);
            assertEquals(LanguageSelectionActivity.class, next == null ? null : next.getClass());
        }
    }
}
