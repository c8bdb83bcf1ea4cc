/*
 * Tests two selfie steps without a server. The home step's button is checked only by the intent it
 * records, and no camera screen is opened. The confirm step, given a selfie file, is expected to
 * end in a popup whose subtitle is the connection-error text.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;

/** The selfie step's button opens the selfie camera; an upload of the selfie that fails is told. */
@RunWith(RobolectricTestRunner.class)
public class SelfiewithIDCardHomeTest {

    @Test
    public void takeSelfieOpensTheCamera() throws Exception {
        Activity screen = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), SelfiewithIDCardHome.class));
        screen.findViewById(R.id.takeselfie).performClick();
        // The shadow records the started intent, and its component class name is compared with
        // SelfieCamera's.
        assertEquals(SelfieCamera.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedUploadIsTold() throws Exception {
        // No stub server is started in this test, and it expects the upload of this empty file to
        // end in the connection-error popup.
        File selfie = File.createTempFile("selfie", ".jpg");
        Activity screen = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), SelfiewithIDCard.class)
                .putExtra("selfie_photo", selfie.getPath()));
        screen.findViewById(R.id.buttonConfirmation).performClick();
        TextView[] message = new TextView[1];
        // Waits up to 8 s for a dialog that has the subtitle view, storing that view while the
        // condition is evaluated.
        assertTrue(AppRun.await(() -> ShadowDialog.getLatestDialog() != null
                && (message[0] = ShadowDialog.getLatestDialog().findViewById(R.id.subtitlepopup)) != null, 8000));
        assertEquals(screen.getString(R.string.connection_error), message[0].getText().toString());
    }
}
