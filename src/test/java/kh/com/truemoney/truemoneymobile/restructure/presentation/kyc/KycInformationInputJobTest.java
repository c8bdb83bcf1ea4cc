/*
 * Runs the account upgrade's information step against the stub server, reaching
 * KycInformationInputActivity either from the account tab or from the benefit screen. The
 * occupation comes from OccupationDialog, and province, khan and commune each come from a
 * ProvinceInformationBottomSheet. The helpers make one pattern: tap opens a field's picker, sheet
 * finds the open bottom sheet, pick lays out its list and taps a row, and chosen waits until the
 * field shows the choice. They run in that order for each field, because a sheet only appears
 * after its tap. Results are checked in the saved profile or in the account tab's wallet type.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.ap.drabelio.hummer.api.ZLZFacade;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.models.auth.Profile;
import kh.com.truemoney.truemoneymobile.restructure.common.OperationCompletedActivity;
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycBenefitActivity;
import kh.com.truemoney.truemoneymobile.ui.kyc.registrationCompleted.RegistrationCompletedActivity;
import kh.com.truemoney.truemoneymobile.ui.kyc.skipVerification.SkipVerificationActivity;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;
import kh.com.truemoney.truemoneymobile.ui.main.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * "Upgrade the account", the information step: from the account tab the customer picks an occupation and
 * an address in KycInformationInputActivity and submits; the server keeps them in the wallet's profile. The same
 * screen leads the instant check of a national ID through the face check. A turn of the phone while the address
 * sheet is open closes it, and the address is picked again.
 */
@RunWith(RobolectricTestRunner.class)
public class KycInformationInputJobTest {

    @Test
    public void submittedOccupationAndAddressReachTheProfile() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity home = AppRun.open(ActiveWallet.activate(server, "012345678", "1357"));
            SignedIn.accountTab(home);
            home.findViewById(R.id.layoutButtonUpdateInfo).performClick();
            Activity input = AppRun.next(home, 5000);
            assertTrue(input instanceof KycInformationInputActivity);

            tap(input, R.id.inputOccupation);
            assertTrue(AppRun.await(() -> ShadowDialog.getLatestDialog() instanceof OccupationDialog, 10000));
            // Row 2 of the occupation list is expected to be saved as "Student", so a change to
            // the list's order breaks the later check.
            pick(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 2);
            chosen(input, R.id.inputOccupation);
            // The three address fields are filled in this order, each with row 0 of its sheet. The
            // row 0 province is later expected to be saved as "Phnom Penh".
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
            // Reads the profile through the app's own TrueProfileNew store. The wait allows for
            // the profile to arrive after the switch to the profile tab.
            TrueProfileNew profiles = new TrueProfileNew(RuntimeEnvironment.getApplication());
            assertTrue(AppRun.await(() -> "Student".equals(profiles.getProfile().getOccupation()), 10000));
            Profile.CurrentAddress address = profiles.getProfile().getAddress().getCurrentAddress();
            assertEquals("Phnom Penh", address.getProvince());
        }
    }

    /**
     * The instant check of a national ID from the account tab's upgrade: the customer gives an occupation and an
     * address and the face check runs; stopped by the customer it leads to the skip screen and nothing goes to the
     * server; completed, the server takes the check for review, and once reviewed the account tab shows the
     * upgraded wallet.
     */
    @Test
    public void instantCheckStoppedThenCompleted() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity home = SignedIn.home(server);
            SignedIn.accountTab(home);
            View[] upgrade = new View[1];
            // The upgrade row is polled until it exists, is shown and has a click listener, so the
            // tap below reaches a working handler.
            assertTrue(AppRun.await(() -> (upgrade[0] = home.findViewById(R.id.layoutUpgradeAccount)) != null
                    && upgrade[0].isShown() && upgrade[0].hasOnClickListeners(), 10000));
            upgrade[0].performClick();
            Activity benefit = AppRun.next(home, 10000);
            // Passing String.valueOf(benefit) as the message names the activity that opened
            // instead, or prints null if none did, when the check fails.
            assertTrue(String.valueOf(benefit), benefit instanceof KycBenefitActivity);
            benefit.findViewById(R.id.btn_upgrade_now_ekyc).performClick();
            Dialog[] sheet = new Dialog[1];
            assertTrue(AppRun.await(() -> {
                // Scans every dialog shown so far and keeps the last one still showing that has a
                // title label.
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    if (dialog.isShowing() && dialog.findViewById(R.id.lbl_title) != null) {
                        sheet[0] = dialog;
                    }
                }
                return sheet[0] != null;
            }, 10000));
            ((ViewGroup) sheet[0].findViewById(R.id.lbl_title).getParent()).getChildAt(0).performClick(); // national ID
            // The preceding tap takes the first child of the title's parent as the national ID
            // option, so it depends on the order of the sheet's layout.
            Activity input = AppRun.next(benefit, 5000);
            assertTrue(String.valueOf(input), input instanceof KycInformationInputActivity);

            tap(input, R.id.inputOccupation);
            assertTrue(AppRun.await(() -> ShadowDialog.getLatestDialog() instanceof OccupationDialog, 10000));
            pick(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 2);
            chosen(input, R.id.inputOccupation);
            for (int field : new int[] {R.id.inputProvince, R.id.inputKhan, R.id.inputCommune}) {
                tap(input, field);
                pick(sheet((FragmentActivity) input).getView().findViewById(R.id.recyclerView), 0);
                chosen(input, field);
            }

            // Arms an interruption with this code for the face check started by the next continue,
            // which must then lead to the skip screen.
            ZLZFacade.interruptNext("Z2001");
            input.findViewById(R.id.buttonContinue).performClick();
            Activity skipped = AppRun.next(input, 10000);
            assertTrue(String.valueOf(skipped), skipped instanceof SkipVerificationActivity);

            // The second attempt continues from the same input screen without choosing the
            // occupation or address again.
            input.findViewById(R.id.buttonContinue).performClick();
            Activity completed = AppRun.next(input, 10000);
            assertTrue(String.valueOf(completed), completed instanceof RegistrationCompletedActivity);

            // Moves the server clock forward one hour (60 × 60 × 1000 = 3,600,000 ms), so the
            // check taken for review counts as reviewed before the account tab reloads.
            server.state.advance(60 * 60 * 1000);
            completed.findViewById(R.id.tv_i_preferred_using_pin).performClick();
            Activity again = AppRun.next(completed, 5000);
            ((BottomNavigationView) again.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_profile);
            assertTrue(AppRun.await(() -> {
                TextView walletType = again.findViewById(R.id.textViewWalletType);
                // contentEquals compares the CharSequence directly, whatever its span type. The
                // wait runs up to 15 seconds while the tab loads the wallet type.
                return walletType != null && "Standard".contentEquals(walletType.getText());
            }, 15000));
        }
    }

    @Test
    public void provinceSheetClosesOnARotationAndOpensAgain() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            // Only the wallet is set up here; the input screen is built directly with a controller
            // instead of being reached from the account tab.
            AppRun.open(ActiveWallet.activate(server, "012345678", "1357"));
            ActivityController<KycInformationInputActivity> screen =
                    Robolectric.buildActivity(KycInformationInputActivity.class).setup();
            tap(screen.get(), R.id.inputProvince);
            assertTrue(sheet(screen.get()) != null);

            screen.recreate();   // a rotation
            // Gives the recreated activity 300 ms to settle before checking that no province sheet
            // was restored.
            AppRun.idle(300);
            // sheet waits its full 5 seconds before returning null here, so this line is slow when
            // it passes.
            assertNull(sheet(screen.get()));
            tap(screen.get(), R.id.inputProvince);
            pick(sheet(screen.get()).getView().findViewById(R.id.recyclerView), 0);
            chosen(screen.get(), R.id.inputProvince);
        }
    }

    /**
     * Taps the inner edit text of the custom field rather than the field itself, then idles 300 ms
     * so the picker it opens can appear.
     */
    private static void tap(Activity screen, int input) {
        screen.findViewById(input).findViewById(R.id.editText).performClick();
        AppRun.idle(300);
    }

    /** Waits for the choice (made off the main thread) to show in the field. */
    private static void chosen(Activity screen, int input) {
        android.widget.TextView text = screen.findViewById(input).findViewById(R.id.editText);
        // Any non-empty text counts; the chosen value itself is not compared here.
        assertTrue(AppRun.await(() -> text.getText().length() > 0, 5000));
    }

    /**
     * Polls the activity's fragments for up to 5 seconds and returns the last added
     * ProvinceInformationBottomSheet that has a view, or null if none appears. The same sheet
     * class is found for province, khan and commune.
     */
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

    /**
     * Robolectric does not lay out views on its own, so each poll forces a measure and a 1000 by
     * 3000 layout until a child exists at the position. The position indexes attached children, so
     * it must fall within the rows that fit. Otherwise the click after the wait throws a
     * NullPointerException.
     */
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
