/*
 * Activates a wallet with PIN 2468, then opens LoginLockScreen as a fresh task, as the splash
 * would. A wrong PIN is typed through ActiveWallet.type, then the right one. The test checks the
 * error text, the server's failure counter and, at the configured 360×640 dp screen, that the key
 * views lie inside the window. Finally it checks that Home starts and that the stored token is one
 * the server issued.
 */
package kh.com.truemoney.truemoneymobile.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.databinding.ActivityLockPasswordBinding;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * "Sign in with PIN": the lock screen the splash opens on a bound device; a wrong PIN shows the server's error.
 * On the start command's screen the title, the PIN boxes, the error line and the help links stand inside the window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginLockScreenJobTest {

    @Test
    public void wrongPinShowsAttemptsLeftAndTheRightPinOpensHome() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            assertEquals(Home.class.getName(), ActiveWallet.activate(server, "012345678", "2468").getComponent().getClassName());

            Activity lock = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), LoginLockScreen.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));

            ActiveWallet.type(lock, "1111");
            ActivityLockPasswordBinding binding = ((LoginLockScreen) lock).getMBinding();
            // After one wrong PIN the error reads "2 attempts left" and the server has counted
            // exactly one failure.
            assertTrue(AppRun.await(() -> binding.pinView.getTvError().getText().toString().contains("2 attempts left"), 10000));
            assertEquals(1, server.state.customer("012345678").failedPinAttempts);

            AppRun.idle(600);                                       // the error line shows once the boxes reset
            for (View shown : new View[] {binding.lbEnterPin, binding.pinView, binding.pinView.getTvError(),
                    binding.forgetYourPin, binding.numbercall}) {
                // The failure message names each view by its resource entry name, so a view
                // outside the window is easy to find.
                assertTrue(lock.getResources().getResourceEntryName(shown.getId()) + " is on the screen", AppRun.onScreen(shown));
            }
            ActiveWallet.type(lock, "2468");
            Intent[] started = new Intent[1];
            AppRun.await(() -> (started[0] = shadowOf(lock).getNextStartedActivity()) != null, 10000);
            assertEquals(Home.class.getName(), started[0].getComponent().getClassName());
            // The token TrueToken now holds must be one the stub server issued, bound to this
            // phone. The correct PIN must also reset the failure count to 0.
            String token = new TrueToken(RuntimeEnvironment.getApplication()).getAccessToken();
            assertNotNull(server.state.tokens.get(token));
            assertEquals("012345678", server.state.tokens.get(token).phone);
            assertEquals(0, server.state.customer("012345678").failedPinAttempts);
        }
    }
}
