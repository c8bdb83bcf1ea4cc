/*
 * Checks the sign-in-again flow after a session expires. The test activates a wallet, expires its
 * access token on the stub server, and opens ConfirmPinActivity set up as a transfer confirmation.
 * The expired call must make that screen start LoginSessionExpireActivity for a result. The test
 * then drives that sign-in by hand and passes its result back to the asking screen.
 */
package kh.com.truemoney.truemoneymobile.ui.login.expire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import kh.com.truemoney.stubserver.State;
import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;
import kh.com.truemoney.truemoneymobile.ui.login.pin.ConfirmPinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** "Sign in again after the session expires": a call answered "expired" asks for the PIN, then the screen goes on. */
@RunWith(RobolectricTestRunner.class)
public class LoginSessionExpireActivityJobTest {

    @Test
    public void expiredCallOpensSignInWhichReturnsToTheAskingScreen() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            ActiveWallet.activate(server, "012345678", "2468");
            synchronized (server.state) {   // the wallet's sign-in token reaches its expiry
                // The access expiry is set one millisecond in the past on the stub clock; the
                // refresh token and its expiry are kept. Only this phone's tokens change.
                server.state.tokens.replaceAll((access, t) -> "012345678".equals(t.phone)
                        ? new State.Token(access, t.refresh, t.phone, t.device, server.state.now() - 1, t.refreshExpires) : t);
            }

            // the shared PIN step as the wallet transfer's confirmation launches it
            Activity asking = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), ConfirmPinActivity.class)
                    .putExtra("type", ConfirmPinActivity.PinType.TRANSFER_MONEY.toString())
                    .putExtra("body", "{\"orderId\":\"T1\"}")
                    .putExtra("url", "/internal/remittance/api/domestic/mobile/confirm"));
            ActiveWallet.type(asking, "2468");
            ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
            // Waits up to 10 s for the asking screen to request a result from
            // LoginSessionExpireActivity specifically.
            assertTrue(AppRun.await(() -> (request[0] = shadowOf(asking).getNextStartedActivityForResult()) != null
                    && request[0].intent.getComponent().getClassName().equals(LoginSessionExpireActivity.class.getName()), 10000));

            Activity signIn = AppRun.open(request[0].intent);
            ActiveWallet.type(signIn, "2468");
            // Signing in again must finish the screen with RESULT_OK and leave a new token for
            // this phone in TrueToken.
            assertTrue(AppRun.await(signIn::isFinishing, 10000));
            assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());
            String token = new TrueToken(RuntimeEnvironment.getApplication()).getAccessToken();
            assertEquals("012345678", server.state.tokens.get(token).phone);

            // Robolectric does not route the result on its own, so it is handed back here. The
            // asking screen must then stay open and carry on.
            shadowOf(asking).receiveResult(request[0].intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
            AppRun.idle(500);
            assertFalse(asking.isFinishing());
        }
    }
}
