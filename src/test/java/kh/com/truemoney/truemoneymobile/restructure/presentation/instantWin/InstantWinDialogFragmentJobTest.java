/*
 * Drives the signed-in home screen against the stub server through two dialogs that the home
 * fragment's child fragment manager holds under the tags "instant_win" and "lucky_draw". Each test
 * waits for the instant win dialog and taps its open button. It then waits for the lucky draw
 * dialog, taps that too, and expects NewTrueGameActivity to be the next activity started. The
 * first test also checks the prize against the server's KHR balance and the played flag. The
 * second rebuilds the activity between the two dialogs and requires exactly one lucky draw dialog
 * to survive and still show.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.instantWin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.math.BigDecimal;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.deepLink.DeeplinkPortalJobTest;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;
import kh.com.truemoney.truemoneymobile.ui.main.SignedIn;
import kh.com.truemoney.truemoneymobile.ui.trueGame.NewTrueGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * An eligible customer's home tab offers the instant win; opening it pays the prize, then the lucky draw opens, also
 * after the phone is turned while it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class InstantWinDialogFragmentJobTest {

    @Test
    public void instantWinPaysThePrizeAndLeadsToTheLuckyDraw() throws Exception {
        // Try-with-resources closes the stub server when the test ends, passing or failing, so the
        // next test can start its own server on the same host and port.
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity home = SignedIn.home(server);
            FragmentManager dialogs = DeeplinkPortalJobTest.homeFragment(home).getChildFragmentManager();
            AppRun.await(() -> dialogs.findFragmentByTag("instant_win") != null, 10000);
            click((DialogFragment) dialogs.findFragmentByTag("instant_win"));

            AppRun.await(() -> dialogs.findFragmentByTag("lucky_draw") != null, 10000);
            DialogFragment luckyDraw = (DialogFragment) dialogs.findFragmentByTag("lucky_draw");
            // The prize is read as the customer's whole KHR balance after the win. longValue drops
            // any fraction, so a balance of 5000.00 must appear in the title as "5000 KHR".
            BigDecimal prize = server.state.customer(SignedIn.PHONE).balances.get("KHR");
            assertTrue(server.state.customer(SignedIn.PHONE).instantWinPlayed);
            TextView title = luckyDraw.getDialog().findViewById(R.id.textViewTitle);
            assertTrue(title.getText().toString(), title.getText().toString().endsWith(prize.longValue() + " KHR"));

            click(luckyDraw);
            // A single-element array lets the lambda below store the intent it finds, since a
            // lambda may only capture effectively final locals.
            Intent[] opened = new Intent[1];
            // getNextStartedActivity removes each intent it returns, so the wait keeps polling
            // until one appears and holds on to it.
            AppRun.await(() -> (opened[0] = shadowOf(home).getNextStartedActivity()) != null, 10000);
            assertEquals(NewTrueGameActivity.class.getName(), opened[0].getComponent().getClassName());
        }
    }

    @Test
    public void luckyDrawLeadsOnAfterARotation() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            // Uses the local home() rather than SignedIn.home, so the controller is kept for
            // recreate().
            ActivityController<? extends Activity> screen = home(server);
            FragmentManager dialogs = DeeplinkPortalJobTest.homeFragment(screen.get()).getChildFragmentManager();
            AppRun.await(() -> dialogs.findFragmentByTag("instant_win") != null, 10000);
            click((DialogFragment) dialogs.findFragmentByTag("instant_win"));
            AppRun.await(() -> dialogs.findFragmentByTag("lucky_draw") != null, 10000);

            // recreate replaces the activity and its fragments, so the old manager is stale and a
            // fresh one is fetched on the next line.
            screen.recreate();   // a rotation
            FragmentManager again = DeeplinkPortalJobTest.homeFragment(screen.get()).getChildFragmentManager();
            DialogFragment[] shown = new DialogFragment[1];
            assertTrue(AppRun.await(() -> {
                // Counting added LuckyDrawDialogFragment instances catches a restored dialog
                // sitting beside a newly shown one. Exactly one must be present, and the one under
                // the tag must have a showing dialog.
                long open = again.getFragments().stream().filter(f -> f instanceof LuckyDrawDialogFragment && f.isAdded()).count();
                shown[0] = (DialogFragment) again.findFragmentByTag("lucky_draw");
                return open == 1 && shown[0] != null && shown[0].getDialog() != null && shown[0].getDialog().isShowing();
            }, 10000));

            click(shown[0]);
            Intent[] opened = new Intent[1];
            AppRun.await(() -> (opened[0] = shadowOf(screen.get()).getNextStartedActivity()) != null, 10000);
            assertEquals(NewTrueGameActivity.class.getName(), opened[0].getComponent().getClassName());
        }
    }

    /** Home as SignedIn.home reaches it, with its controller, so that the test can turn the phone. */
    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> home(StubServer server) throws Exception {
        ActiveWallet.activate(server, SignedIn.PHONE, SignedIn.PIN);
        // Launches the app and takes the next activity, the PIN lock screen, waiting up to 15
        // seconds.
        Activity lock = AppRun.next(AppRun.open(AppRun.launcherIntent()), 15000);
        ActiveWallet.type(lock, SignedIn.PIN);
        Intent[] started = new Intent[1];
        AppRun.await(() -> (started[0] = shadowOf(lock).getNextStartedActivity()) != null, 10000);
        // The class name comes from the intent the lock screen started after the PIN. Building
        // that class with the same intent gives the screen SignedIn.home reaches, but with a
        // controller.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup();
    }

    /**
     * Both dialogs use the buttonOpenNow id. The dialog must already be shown, or getDialog()
     * returns null and the call throws.
     */
    private static void click(DialogFragment dialog) {
        dialog.getDialog().findViewById(R.id.buttonOpenNow).performClick();
    }
}
