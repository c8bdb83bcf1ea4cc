/*
 * A Robolectric test that signs in a wallet on the stub server with PIN 2468 and opens the
 * change-PIN screen from the account tab. It enters the old PIN, then the new one twice, and
 * checks the result code and the PINs the server now accepts. Robolectric does not start
 * activities by itself, so the test reads the intent the home screen asked to start and opens it
 * directly.
 */
package kh.com.truemoney.truemoneymobile.ui.register.pin.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;


import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;
import kh.com.truemoney.truemoneymobile.ui.main.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** "Change the PIN": from the account tab, current PIN, new PIN twice; the server then takes only the new one. */
@RunWith(RobolectricTestRunner.class)
public class ChangePinActivityJobTest {

    @Test
    public void changedPinReplacesTheOldOne() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            // The wallet is activated on the server with this phone and PIN before the returned
            // intent is opened.
            Activity home = AppRun.open(ActiveWallet.activate(server, "012345678", "2468"));
            SignedIn.accountTab(home);
            home.findViewById(R.id.change_pin).performClick();
            // A one-element array lets the polling lambda hand the matched request back to the
            // test.
            ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
            // Each poll pops the next started-for-result intent, so any intent aimed at another
            // class is dropped until one for ChangePinActivity appears or 10000 ms pass.
            assertTrue(AppRun.await(() -> (request[0] = shadowOf(home).getNextStartedActivityForResult()) != null
                    && request[0].intent.getComponent().getClassName().equals(ChangePinActivity.class.getName()), 10000));

            Activity change = AppRun.open(request[0].intent);
            ActiveWallet.type(change, "2468");
            // Each pause lets the screen move on to its next PIN step before more digits are
            // typed.
            AppRun.idle(600);
            ActiveWallet.type(change, "8052");
            AppRun.idle(600);
            ActiveWallet.type(change, "8052");
            // The screen finishing is the sign that the third entry was accepted and the flow
            // ended.
            assertTrue(AppRun.await(change::isFinishing, 10000));
            assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
            assertTrue(server.state.customer("012345678").pinMatches("8052"));
            // Checking the old PIN too proves it was replaced, not merely that a second PIN was
            // added.
            assertFalse(server.state.customer("012345678").pinMatches("2468"));
        }
    }
}
