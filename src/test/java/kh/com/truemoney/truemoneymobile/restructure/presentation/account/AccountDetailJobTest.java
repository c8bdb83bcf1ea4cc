/*
 * Drives the account details and profile photo screens through the real app against the stub
 * server. Customer fields are set on the server before signing in, and the test then checks what
 * the details screen shows. A generated JPEG is picked through the photo screen's chooser and
 * uploaded, and the server must then serve back a JPEG. Each result is handed up the chain by hand
 * — photo screen to details, details to Home — before the account tab's avatar is checked. The
 * second test touches the status line of a level-2 wallet and expects the upgrade, shown either as
 * a started screen or as a new bottom sheet.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import com.google.android.material.bottomsheet.BottomSheetDialog;


import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import javax.imageio.ImageIO;

import kh.com.truemoney.stubserver.State;
import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.selromex.VerifyYourInformation;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;
import kh.com.truemoney.truemoneymobile.ui.main.SignedIn;
import kh.com.truemoney.truemoneymobile.uploadprofile.image.ProfileImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * "Account details and profile photo": the account tab's profile block opens the details the server holds
 * for the wallet; a photo picked from the gallery and cropped there is uploaded, the server keeps it and the
 * account tab shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountDetailJobTest {

    @Test
    public void detailsShowTheServersProfileAndANewPhoto() throws Exception {
        // Camera and media permissions are granted up front, so the photo flow does not stop to
        // ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            ActiveWallet.activate(server, "012345678", "1357");
            State.Customer customer = server.state.customer("012345678");
            // The birth date and level are set on the server before signing in, so the details
            // load them.
            customer.dateOfBirth = "1990-05-17T12:00:00Z";
            customer.kycLevel = 2;
            Activity home = SignedIn.returning("1357");
            SignedIn.accountTab(home);
            ViewGroup block = home.findViewById(R.id.layoutProfile);
            // The block's first child opens the details screen, which is started for a result.
            block.getChildAt(0).performClick();
            ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
            // getNextStartedActivityForResult removes each request it returns, so the loop skips
            // other started screens until the details request appears.
            assertTrue(AppRun.await(() -> (request[0] = shadowOf(home).getNextStartedActivityForResult()) != null
                    && request[0].intent.getComponent().getClassName().equals(AccountDetailActivity.class.getName()), 10000));

            Activity detail = AppRun.open(request[0].intent);
            List<String> texts = AppRun.texts(detail);
            // For a level-2 customer the details show "Standard", the account as "ACC" plus the
            // server id, and the birth timestamp as day/month/year.
            assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList(
                    "Sok Dara", "Standard", "ACC" + customer.id, "012345678", "17/05/1990")));

            detail.findViewById(R.id.imageViewProfile).performClick();
            assertTrue(AppRun.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
            ShadowDialog.getLatestDialog().findViewById(R.id.textViewChooseFromGallery).performClick();
            ShadowActivity.IntentForResult photoRequest = shadowOf(detail).getNextStartedActivityForResult();
            assertEquals(ProfileImageActivity.class.getName(), photoRequest.intent.getComponent().getClassName());
            Activity photo = AppRun.open(photoRequest.intent);
            ShadowActivity.IntentForResult gallery = shadowOf(photo).getNextStartedActivityForResult();
            // The photo screen asks for a picture through a chooser. The test answers with a file
            // Uri to the generated picture.
            assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
            shadowOf(photo).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
            // The idle gives the photo screen time to load the picture before sending.
            AppRun.idle(500);
            photo.findViewById(R.id.sendBtn).performClick();
            assertTrue("uploaded", AppRun.await(photo::isFinishing, 15000));
            byte[] kept = profilePhoto(customer);
            // 0xFF 0xD8 is the JPEG start marker. Each byte is masked because Java bytes are
            // signed.
            assertTrue("the server keeps a JPEG photo", kept.length > 2 && (kept[0] & 0xff) == 0xff && (kept[1] & 0xff) == 0xd8);

            shadowOf(detail).receiveResult(photoRequest.intent, shadowOf(photo).getResultCode(), shadowOf(photo).getResultIntent());
            detail.findViewById(R.id.toolbar).findViewById(R.id.imageViewBack).performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
            // Home gets the details screen's OK result, which has to reach it for the account tab
            // to show the new photo.
            shadowOf(home).receiveResult(request[0].intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
            assertTrue("the account tab shows the photo", AppRun.await(() -> {
                ImageView avatar = block.findViewById(R.id.imageViewProfile);
                // The avatar counts as loaded once it holds a RoundedBitmapDrawable.
                return avatar != null && avatar.getDrawable() instanceof RoundedBitmapDrawable;
            }, 15000));
        }
    }

    @Test
    public void touchingTheStatusOfAStandardWalletOffersTheUpgrade() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            ActiveWallet.activate(server, "012345678", "1357");
            server.state.customer("012345678").kycLevel = 2;
            Activity home = SignedIn.returning("1357");
            SignedIn.accountTab(home);
            ((ViewGroup) home.findViewById(R.id.layoutProfile)).getChildAt(0).performClick();
            ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
            assertTrue(AppRun.await(() -> (request[0] = shadowOf(home).getNextStartedActivityForResult()) != null
                    && request[0].intent.getComponent().getClassName().equals(AccountDetailActivity.class.getName()), 10000));
            Activity detail = AppRun.open(request[0].intent);
            View status = detail.findViewById(R.id.textViewKYCStatusDescription);
            // The status line gets its click listener only after the profile has loaded.
            assertTrue(AppRun.await(() -> status.hasOnClickListeners(), 5000));
            // The current latest dialog is kept so that only a dialog opened by the touch counts.
            android.app.Dialog before = ShadowDialog.getLatestDialog();

            long now = SystemClock.uptimeMillis();
            // A down and an up event are dispatched instead of performClick, so the view's own
            // touch handling decides what the touch does.
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent event = MotionEvent.obtain(now, now, action, 1, 1, 0);
                status.dispatchTouchEvent(event);
                event.recycle();
            }
            assertTrue("the touch opens the upgrade", AppRun.await(() -> {
                Intent started = shadowOf(detail).peekNextStartedActivity();
                // && binds tighter than ||. Either the upgrade screen was started, or a new bottom
                // sheet is showing. peekNextStartedActivity leaves the intent queued.
                return started != null && VerifyYourInformation.class.getName().equals(started.getComponent().getClassName())
                        || ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof BottomSheetDialog
                        && ShadowDialog.getLatestDialog().isShowing();
            }, 5000));
        }
    }

    /** A photo in the phone's gallery: a plain picture larger than the screen. */
    private static File picture() throws Exception {
        // The solid 1200×1600 image is written as JPEG to the app's cache directory.
        BufferedImage image = new BufferedImage(1200, 1600, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(120, 170, 90));
        graphics.fillRect(0, 0, 1200, 1600);
        graphics.dispose();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery-photo.jpg");
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /** The photo the server gives out for the customer. */
    private static byte[] profilePhoto(State.Customer customer) throws Exception {
        // Fetches the photo through the server's profile-image path for the customer's id and
        // requires HTTP 200 before reading all the bytes.
        URL url = new URL("http://" + StubServer.HOST + ":" + StubServer.PORT
                + "/file/user-profile/customers/profile-image/" + customer.id);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
