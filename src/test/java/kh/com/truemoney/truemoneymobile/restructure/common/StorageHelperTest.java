/*
 * Checks that StorageHelper.store writes a bitmap as a non-empty file into the Camera folder under
 * the public DCIM directory, then broadcasts a media-scanner request for that same file. The
 * single test stores a 20 by 30 ARGB bitmap through the Robolectric application, then reads the
 * folder back and takes the last broadcast the application recorded.
 */
package kh.com.truemoney.truemoneymobile.restructure.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A stored receipt lands as an image file in the camera folder and the media scanner is told of it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorageHelperTest {

    @Test
    public void receiptIsSavedToTheGalleryFolder() {
        Application app = RuntimeEnvironment.getApplication();

        new StorageHelper().store(Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888), app);

        // File.listFiles returns null when the folder does not exist, so a missing Camera folder
        // fails on saved.length rather than on an assertion. The count of one holds only if the
        // folder held nothing before store ran.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // Only the newest broadcast is examined, so earlier broadcasts do not matter. Its data URI
        // path must equal the saved file's absolute path.
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(saved[0].getAbsolutePath(), scan.getData().getPath());
    }
}
