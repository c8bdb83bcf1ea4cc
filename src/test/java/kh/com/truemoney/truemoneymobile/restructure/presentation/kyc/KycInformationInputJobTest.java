package kh.com.truemoney.truemoneymobile.restructure.presentation.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.models.auth.Profile;
import kh.com.truemoney.truemoneymobile.restructure.common.OperationCompletedActivity;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 32 "Upgrade the account", the information step: from the account tab the customer picks an occupation and
 * an address in KycInformationInputActivity and submits; the server keeps them in the wallet's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class KycInformationInputJobTest {

    @Test
    public void submittedOccupationAndAddressReachTheProfile() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity home = AppRun.open(ActiveWallet.activate(server, "012345678", "1357"));
            ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_profile);
            AppRun.idle(500);
            home.findViewById(R.id.layoutButtonUpdateInfo).performClick();
            Activity input = AppRun.next(home, 5000);
            assertTrue(input instanceof KycInformationInputActivity);

            tap(input, R.id.inputOccupation);
            assertTrue(AppRun.await(() -> ShadowDialog.getLatestDialog() instanceof OccupationDialog, 10000));
            pick(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 2);
            chosen(input, R.id.inputOccupation);
            for (int field : new int[] {R.id.inputProvince, R.id.inputKhan, R.id.inputCommune}) {
                tap(input, field);
                pick(sheet((FragmentActivity) input).getView().findViewById(R.id.recyclerView), 0);
                chosen(input, field);
            }
            input.findViewById(R.id.buttonContinue).performClick();
            Activity done = AppRun.next(input, 10000);
            assertTrue(done instanceof OperationCompletedActivity);

            done.findViewById(R.id.buttonDone).performClick();
            Activity again = AppRun.next(done, 5000);
            ((BottomNavigationView) again.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_profile);
            TrueProfileNew profiles = new TrueProfileNew(RuntimeEnvironment.getApplication());
            assertTrue(AppRun.await(() -> "Student".equals(profiles.getProfile().getOccupation()), 10000));
            Profile.CurrentAddress address = profiles.getProfile().getAddress().getCurrentAddress();
            assertEquals("Phnom Penh", address.getProvince());
        }
    }

    private static void tap(Activity screen, int input) {
        screen.findViewById(input).findViewById(R.id.editText).performClick();
        AppRun.idle(300);
    }

    /** Waits for the choice (made off the main thread) to show in the field. */
    private static void chosen(Activity screen, int input) {
        android.widget.TextView text = screen.findViewById(input).findViewById(R.id.editText);
        assertTrue(AppRun.await(() -> text.getText().length() > 0, 5000));
    }

    private static DialogFragment sheet(FragmentActivity screen) {
        DialogFragment[] open = new DialogFragment[1];
        AppRun.await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof ProvinceInformationBottomSheet && f.isAdded() && f.getView() != null) {
                    open[0] = (DialogFragment) f;
                }
            }
            return open[0] != null;
        }, 5000);
        return open[0];
    }

    private static void pick(RecyclerView list, int position) {
        AppRun.await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 3000);
            return list.getChildAt(position) != null;
        }, 5000);
        list.getChildAt(position).performClick();
        AppRun.idle(300);
    }
}
