package kh.com.truemoney.truemoneymobile.ui.main;

import android.app.Activity;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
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
}
