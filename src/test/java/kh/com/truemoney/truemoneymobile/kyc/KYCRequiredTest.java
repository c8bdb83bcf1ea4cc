/*
 * Opens KYCRequired twice with the same upload mode and occupation list, changing only is_info.
 * With "no", the go button leads straight to PhotoUpgrade; with "yes", it opens FillInformation.
 * FillInformation starts nothing until first name, last name and occupation are filled, and then
 * moves on to PhotoUpgrade. On both paths the is_upload value "skip" must reach the upload screen.
 */
package kh.com.truemoney.truemoneymobile.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.profile.PhotoUpgrade;

/** The KYC prompt leads to the ID upload (PhotoUpgrade), directly or through the information form, with its upload mode. */
@RunWith(RobolectricTestRunner.class)
public class KYCRequiredTest {

    /**
     * Builds the prompt intent; listOccupation is a JSON array held in a string, and only is_info
     * differs between the two runs.
     */
    private static Intent prompt(String isInfo) {
        return new Intent(RuntimeEnvironment.getApplication(), KYCRequired.class).putExtra("is_upload", "skip")
                .putExtra("is_info", isInfo).putExtra("listOccupation", "[\"Farmer\",\"Teacher\"]");
    }

    @Test
    public void promptLeadsToUploadWithItsMode() throws Exception {
        Activity direct = AppRun.open(prompt("no"));
        direct.findViewById(R.id.btn_go).performClick();
        Intent upload = shadowOf(direct).getNextStartedActivity();
        assertEquals(PhotoUpgrade.class.getName(), upload.getComponent().getClassName());
        assertEquals("skip", upload.getStringExtra("is_upload"));

        Activity viaForm = AppRun.open(prompt("yes"));
        viaForm.findViewById(R.id.btn_go).performClick();
        // The started intent is opened as a real activity so that the form can be filled and
        // submitted.
        Activity form = AppRun.open(shadowOf(viaForm).getNextStartedActivity());
        assertEquals(FillInformation.class, form.getClass());
        form.findViewById(R.id.btn_submit).performClick();
        // Submitting the empty form must start nothing.
        assertNull(shadowOf(form).getNextStartedActivity());

        ((EditText) form.findViewById(R.id.edt_first_name)).setText("Dara");
        ((EditText) form.findViewById(R.id.edt_last_name)).setText("Sok");
        ((EditText) form.findViewById(R.id.edt_occupation)).setText("Farmer");
        form.findViewById(R.id.btn_submit).performClick();
        upload = shadowOf(form).getNextStartedActivity();
        assertEquals(PhotoUpgrade.class.getName(), upload.getComponent().getClassName());
        // The name typed on the form is passed on to PhotoUpgrade together with the upload mode
        // from the prompt.
        assertEquals("Dara", upload.getStringExtra("first_name"));
        assertEquals("skip", upload.getStringExtra("is_upload"));
    }
}
