package kh.com.truemoney.truemoneymobile.ui.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.shadows.ShadowDialog;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;

/** Home as a customer with an active wallet reaches it: the launcher's splash (its pre-load), the PIN sign-in. */
public final class SignedIn {

    public static final String PHONE = "012345678";
    public static final String PIN = "1357";

    private SignedIn() {
    }

    public static Activity home(StubServer server) throws Exception {
        ActiveWallet.activate(server, PHONE, PIN);
        return returning(PIN);
    }

    /** The wallet already active here: the launcher's splash, then the PIN sign-in, then Home. */
    public static Activity returning(String pin) throws Exception {
        Activity lock = AppRun.next(AppRun.open(AppRun.launcherIntent()), 15000);
        ActiveWallet.type(lock, pin);
        return AppRun.next(lock, 10000);
    }

    /**
     * Home's account tab once it is ready to use: it covers itself with its loading dialog until the server's profile is
     * in, and only then gives its blocks their handlers (tapping earlier does nothing, as for a user).
     */
    public static void accountTab(Activity home) {
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_profile);
        AppRun.idle(500);
        assertTrue(loadingClosed());
    }

    /** Waits until no loading dialog (the app's animationView) is showing; whether it closed in time. */
    public static boolean loadingClosed() {
        return AppRun.await(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(dialog -> dialog.isShowing() && dialog.findViewById(R.id.animationView) != null), 10000);
    }
}
