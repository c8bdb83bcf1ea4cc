/*
 * Both tests sign in and wait for Home to store the wallet's KHQR string, then tap the my-QR
 * button and expect the KHQR screen to draw a QR image. The second test blanks the stored value
 * first, so the screen has to fetch the KHQR from the stub server itself and store it again.
 */
package kh.com.truemoney.truemoneymobile.ui.mykhqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.ui.main.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "My KHQR": Home's my-QR button shows the KHQR that the server gave this wallet. */
@RunWith(RobolectricTestRunner.class)
public class MyKHQRCodeActivityJobTest {

    @Test
    public void homeOpensTheWalletsOwnKhqr() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity home = SignedIn.home(server);
            TrueProfile profile = new TrueProfile(home);
            // The result of this wait is ignored; if the value never arrives, the assertion below
            // fails with the stored value as its message.
            AppRun.await(() -> profile.getKHQR() != null && !profile.getKHQR().isEmpty(), 10000);
            // The server's KHQR is expected to carry the customer's name, which tells it apart
            // from an empty or unrelated value.
            assertTrue(profile.getKHQR(), profile.getKHQR().contains("Dara"));

            home.findViewById(R.id.btnMyKhqr).performClick();
            Activity mine = AppRun.next(home, 5000);
            assertEquals(MyKHQRCodeActivity.class, mine == null ? null : mine.getClass());
            ImageView qr = mine.findViewById(R.id.qr);
            AppRun.await(() -> qr.getDrawable() != null, 10000);
            assertNotNull(qr.getDrawable());
        }
    }

    @Test
    public void withNoKhqrKeptYetTheScreenAsksTheServerForIt() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity home = SignedIn.home(server);
            TrueProfile profile = new TrueProfile(home);
            AppRun.await(() -> profile.getKHQR() != null && !profile.getKHQR().isEmpty(), 10000);
            profile.saveKHQR("");                                   // as before Home's post-load has answered

            home.findViewById(R.id.btnMyKhqr).performClick();
            Activity mine = AppRun.next(home, 5000);
            assertEquals(MyKHQRCodeActivity.class, mine == null ? null : mine.getClass());
            ImageView qr = mine.findViewById(R.id.qr);
            // Here the drawable wait is asserted, since the image depends on the screen's own
            // server round trip.
            assertTrue(AppRun.await(() -> qr.getDrawable() != null, 10000));
            // After the screen's request, the KHQR is stored locally again.
            assertTrue(profile.getKHQR(), profile.getKHQR().contains("Dara"));
        }
    }
}
