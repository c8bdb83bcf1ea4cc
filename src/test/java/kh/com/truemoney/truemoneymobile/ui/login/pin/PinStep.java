package kh.com.truemoney.truemoneymobile.ui.login.pin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;

import org.robolectric.shadows.ShadowActivity;

/** The shared PIN step of a payment: the confirm screen asks ConfirmPinActivity for a result and gets it back. */
public final class PinStep {

    private PinStep() {
    }

    /** Waits for the screen to ask for the PIN, types it, and hands the PIN screen's result back; false if none came. */
    public static boolean pay(Activity asking, String pin) throws Exception {
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        if (!AppRun.await(() -> (request[0] = shadowOf(asking).getNextStartedActivityForResult()) != null, 10000)) {
            return false;
        }
        Activity pinScreen = AppRun.open(request[0].intent);
        ActiveWallet.type(pinScreen, pin);
        if (!AppRun.await(pinScreen::isFinishing, 10000)) {
            return false;
        }
        shadowOf(asking).receiveResult(request[0].intent, shadowOf(pinScreen).getResultCode(),
                shadowOf(pinScreen).getResultIntent());
        AppRun.idle(200);
        return true;
    }
}
