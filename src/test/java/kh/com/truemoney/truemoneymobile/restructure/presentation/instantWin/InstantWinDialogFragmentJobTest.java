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
import kh.com.truemoney.truemoneymobile.ui.main.SignedIn;
import kh.com.truemoney.truemoneymobile.ui.trueGame.NewTrueGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An eligible customer's home tab offers the instant win; opening it pays the prize, then the lucky draw opens. */
@RunWith(RobolectricTestRunner.class)
public class InstantWinDialogFragmentJobTest {

    @Test
    public void instantWinPaysThePrizeAndLeadsToTheLuckyDraw() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity home = SignedIn.home(server);
            FragmentManager dialogs = DeeplinkPortalJobTest.homeFragment(home).getChildFragmentManager();
            AppRun.await(() -> dialogs.findFragmentByTag("instant_win") != null, 10000);
            click((DialogFragment) dialogs.findFragmentByTag("instant_win"));

            AppRun.await(() -> dialogs.findFragmentByTag("lucky_draw") != null, 10000);
            DialogFragment luckyDraw = (DialogFragment) dialogs.findFragmentByTag("lucky_draw");
            BigDecimal prize = server.state.customer(SignedIn.PHONE).balances.get("KHR");
            assertTrue(server.state.customer(SignedIn.PHONE).instantWinPlayed);
            TextView title = luckyDraw.getDialog().findViewById(R.id.textViewTitle);
            assertTrue(title.getText().toString(), title.getText().toString().endsWith(prize.longValue() + " KHR"));

            click(luckyDraw);
            Intent[] opened = new Intent[1];
            AppRun.await(() -> (opened[0] = shadowOf(home).getNextStartedActivity()) != null, 10000);
            assertEquals(NewTrueGameActivity.class.getName(), opened[0].getComponent().getClassName());
        }
    }

    private static void click(DialogFragment dialog) {
        dialog.getDialog().findViewById(R.id.buttonOpenNow).performClick();
    }
}
