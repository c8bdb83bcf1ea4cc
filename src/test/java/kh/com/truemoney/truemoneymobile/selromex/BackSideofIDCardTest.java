/*
 * Checks that the back-side ID card step, opened with a saved picture's path, shows its title.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;

/** The back side step opens on the picture the camera saved, under its title. */
@RunWith(RobolectricTestRunner.class)
public class BackSideofIDCardTest {

    @Test
    public void opensUnderItsTitle() throws Exception {
        // An empty temporary file supplies a real path for the "back_photo" extra, and it is
        // removed when the JVM exits.
        File photo = File.createTempFile("IMG_", ".jpg");
        photo.deleteOnExit();
        Activity screen = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), BackSideofIDCard.class)
                .putExtra("back_photo", photo.getPath()));
        assertEquals("Back side of ID card", ((TextView) screen.findViewById(R.id.textViewTitle)).getText().toString());
    }
}
