/*
 * Runs the photo-based account upgrade end to end against a stub server and a test camera. An
 * activated wallet signs in, opens the benefit screen from the account tab, chooses the
 * other-documents row and picks the first ID type. It then captures and confirms the front, back
 * and selfie pictures in turn. The server must then hold three JPEG photos keyed front, back and
 * selfie in that order, and the completion screen must show the upload and review texts. After the
 * server clock moves on one hour, the account tab must show the Standard wallet type. Each helper
 * waits with AppRun.await before acting, since screens and data appear later.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Arrays;

import kh.com.truemoney.stubserver.State;
import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.app.PictureFileDecoder;
import kh.com.truemoney.truemoneymobile.app.TestCamera;
import kh.com.truemoney.truemoneymobile.restructure.common.OperationCompletedActivity;
import kh.com.truemoney.truemoneymobile.selromex.VerifyYourInformation;
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycBenefitActivity;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;
import kh.com.truemoney.truemoneymobile.ui.main.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * "Upgrade the account" with photos: from the account tab a basic wallet chooses a student ID, fills in
 * its details, photographs the ID's front and back and a selfie with the phone's camera and uploads them; the
 * server keeps the pictures and, once it has reviewed them, the account tab shows the upgraded wallet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PictureFileDecoder.class)
public class KycUpgradeJobTest {

    @Test
    public void photosUploadedAndReviewedUpgradeTheWallet() throws Exception {
        // The camera permission is granted and TestCamera installed before any screen starts. The
        // finally block uninstalls TestCamera even when an assertion fails.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TestCamera.install();
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            ActiveWallet.activate(server, SignedIn.PHONE, SignedIn.PIN);
            State.Customer customer = server.state.customer(SignedIn.PHONE);
            // The server's customer record is changed in place before the app returns, so anything
            // the app loads afterwards sees this date.
            customer.dateOfBirth = "1990-05-17T12:00:00Z";
            Activity home = SignedIn.returning(SignedIn.PIN);
            SignedIn.accountTab(home);
            upgradeButton(home).performClick();
            Activity benefit = AppRun.next(home, 10000);
            // String.valueOf is the failure message, so a wrong screen, or null, is named in the
            // report.
            assertTrue(String.valueOf(benefit), benefit instanceof KycBenefitActivity);

            benefit.findViewById(R.id.btn_upgrade_now_ekyc).performClick();
            otherDocuments(documentSheet()).performClick();
            Activity form = AppRun.next(benefit, 5000);
            assertTrue(String.valueOf(form), form instanceof VerifyYourInformation);

            EditText idType = form.findViewById(R.id.sp_id_type);
            // The field's click listener is taken as the sign that the ID types have loaded. The
            // field is clicked only after that.
            assertTrue("ID types loaded", AppRun.await(idType::hasOnClickListeners, 10000));
            idType.performClick();
            pickFirst();
            assertTrue(idType.getText().length() > 0);
            form.findViewById(R.id.buttonNext).performClick();
            Activity intro = AppRun.next(form, 5000);
            assertTrue(String.valueOf(intro), intro instanceof KYCUpgradeAccountActivity);

            intro.findViewById(R.id.buttonTakePhoto).performClick();
            Activity front = AppRun.next(intro, 5000);
            // capture returns the screen started from the camera, which is the confirmation screen
            // for that picture.
            Activity frontTaken = capture(front);
            assertTrue(String.valueOf(frontTaken), frontTaken instanceof KYCPhotoConfirmActivity);
            // confirm returns the screen it was given, so AppRun.next waits for whatever that
            // screen starts after the confirmation.
            Activity back = AppRun.next(confirm(frontTaken), 5000);
            Activity backTaken = capture(back);
            assertTrue(String.valueOf(backTaken), backTaken instanceof KYCPhotoBackSideConfirmActivity);
            Activity selfieIntro = AppRun.next(confirm(backTaken), 5000);
            selfieIntro.findViewById(R.id.buttonStart).performClick();
            Activity selfie = AppRun.next(selfieIntro, 5000);
            Activity selfieTaken = capture(selfie);
            assertTrue(String.valueOf(selfieTaken), selfieTaken instanceof KYCPhotoSelfieConfirmActivity);
            // Three pictures are expected, one for each capture call: front, back and selfie.
            assertEquals(3, TestCamera.pictures());

            // This wait is the longest, at 20 seconds, because confirming the selfie leads to the
            // upload.
            Activity done = AppRun.next(confirm(selfieTaken), 20000);
            assertTrue(String.valueOf(done), done instanceof OperationCompletedActivity);
            assertTrue(AppRun.texts(done).toString(), AppRun.texts(done).containsAll(Arrays.asList(
                    done.getString(R.string.upload_successfully), done.getString(R.string.under_review))));
            // The key order is compared, so the stored photos must keep the order in which they
            // arrived.
            assertEquals(Arrays.asList("front", "back", "selfie"), Arrays.asList(customer.kycPhotos.keySet().toArray()));
            for (byte[] photo : customer.kycPhotos.values()) {
                // A JPEG starts with bytes 0xFF 0xD8. The mask with 0xff turns Java's signed bytes
                // into 0 to 255 so they can equal 0xff, and the length check keeps both index
                // reads in range.
                assertTrue("a JPEG picture", photo.length > 2 && (photo[0] & 0xff) == 0xff && (photo[1] & 0xff) == 0xd8);
            }

            // Moves the stub server's clock on by 60 * 60 * 1000 = 3,600,000 ms, one hour, so the
            // server treats the review as done.
            server.state.advance(60 * 60 * 1000);
            done.findViewById(R.id.buttonDone).performClick();
            Activity again = AppRun.next(done, 5000);
            ((BottomNavigationView) again.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_profile);
            // Polls for up to 15 seconds. findViewById can return null until the tab's view
            // exists, and the text may change after loading.
            assertTrue(AppRun.await(() -> {
                TextView walletType = again.findViewById(R.id.textViewWalletType);
                return walletType != null && "Standard".contentEquals(walletType.getText());
            }, 15000));
        } finally {
            TestCamera.uninstall();
        }
    }

    /** The account tab's upgrade button, once the tab shows the wallet. */
    private static View upgradeButton(Activity home) {
        View[] upgrade = new View[1];
        // The view must be present, visible and clickable before it is returned; the one-element
        // array carries it out of the lambda.
        assertTrue(AppRun.await(() -> (upgrade[0] = home.findViewById(R.id.layoutUpgradeAccount)) != null
                && upgrade[0].isShown() && upgrade[0].hasOnClickListeners(), 10000));
        return upgrade[0];
    }

    /** The sheet of ID documents, once it shows. */
    private static Dialog documentSheet() {
        Dialog[] sheet = new Dialog[1];
        assertTrue("the ID documents sheet shows", AppRun.await(() -> {
            // The loop does not stop at the first match, so when several showing dialogs have a
            // title, the last one in the list is used.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(R.id.lbl_title) != null) {
                    sheet[0] = dialog;
                }
            }
            return sheet[0] != null;
        }, 10000));
        return sheet[0];
    }

    /** The sheet's "student ID and other documents" row, which leads to the form with photos. */
    private static View otherDocuments(Dialog sheet) {
        // Rows are taken to be the title's siblings. A row matches when any text in it contains
        // the other-documents label.
        ViewGroup rows = (ViewGroup) sheet.findViewById(R.id.lbl_title).getParent();
        String label = sheet.getContext().getString(R.string.other_documents);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppRun.texts(rows.getChildAt(i)).stream().anyMatch(text -> text.contains(label))) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row for " + label);
    }

    /** Taps the first row of the drop-down list that is showing (a basic wallet's first ID type is the student ID). */
    private static void pickFirst() {
        // The latest popup window is the drop-down opened by the click on the ID type field.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        ListView list = AppRun.find(popup.getContentView(), ListView.class);
        // A ListView creates its child rows only during layout. Measuring and laying it out at
        // 1000 by 2000 makes getChildAt(0) return a real row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 2000);
        // Passes the row, position 0 and its item id, as a real tap would. The idle that follows
        // lets the choice reach the field.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        AppRun.idle(300);
    }

    /** Waits for the camera's preview, as the customer does, then takes the picture; returns the screen showing it. */
    private static Activity capture(Activity camera) throws Exception {
        // Clicking waits until TestCamera reports the camera open, with a 10-second limit.
        assertTrue("camera open on " + camera, AppRun.await(TestCamera::isOpen, 10000));
        camera.findViewById(R.id.buttonCapture).performClick();
        return AppRun.next(camera, 10000);
    }

    /** Accepts the picture shown; returns the screen. */
    private static Activity confirm(Activity shown) {
        View next = shown.findViewById(R.id.buttonConfirmation);
        // The confirm button is clicked only once it has a listener. The same screen is returned
        // so the caller can wait for the next one.
        assertTrue(AppRun.await(next::hasOnClickListeners, 5000));
        next.performClick();
        return shown;
    }
}
