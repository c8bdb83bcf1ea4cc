package kh.com.truemoney.truemoneymobile.restructure.presentation.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import kh.com.truemoney.stubserver.State;
import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;
import kh.com.truemoney.truemoneymobile.ui.main.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Job 33 "Account details": the account tab's profile block opens the details the server holds for the wallet. */
@RunWith(RobolectricTestRunner.class)
public class AccountDetailJobTest {

    @Test
    public void detailsShowTheServersProfile() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            ActiveWallet.activate(server, "012345678", "1357");
            State.Customer customer = server.state.customer("012345678");
            customer.dateOfBirth = "1990-05-17T12:00:00Z";
            Activity home = SignedIn.returning("1357");
            ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_profile);
            AppRun.idle(500);
            // the tab covers itself with its loading dialog until the server's profile is in; the block is tapped after
            assertTrue(AppRun.await(() -> ShadowDialog.getShownDialogs().stream()
                    .noneMatch(dialog -> dialog.isShowing() && dialog.findViewById(R.id.animationView) != null), 10000));
            ((ViewGroup) home.findViewById(R.id.layoutProfile)).getChildAt(0).performClick();
            ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
            assertTrue(AppRun.await(() -> (request[0] = shadowOf(home).getNextStartedActivityForResult()) != null
                    && request[0].intent.getComponent().getClassName().equals(AccountDetailActivity.class.getName()), 10000));

            Activity detail = AppRun.open(request[0].intent);
            List<String> texts = AppRun.texts(detail);
            assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList(
                    "Sok Dara", "Basic", "ACC" + customer.id, "012345678", "17/05/1990")));
        }
    }
}
