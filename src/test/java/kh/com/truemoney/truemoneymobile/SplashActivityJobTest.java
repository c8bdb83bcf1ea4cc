package kh.com.truemoney.truemoneymobile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;
import kh.com.truemoney.truemoneymobile.ui.login.LoginLockScreen;
import kh.com.truemoney.truemoneymobile.ui.register.language.LanguageSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "Start the app": the launcher splash, with the stand-in server up, routes a new device to language choice
 * and a device whose wallet is active here to the PIN sign-in. */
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

    @Test
    public void deviceWithAnActiveWalletGoesFromSplashToSignIn() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            ActiveWallet.activate(server, "012345678", "1357");
            Activity next = AppRun.next(AppRun.open(AppRun.launcherIntent()), 15000);
            assertEquals(LoginLockScreen.class, next == null ? null : next.getClass());
        }
    }
}
