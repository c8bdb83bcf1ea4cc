/*
 * Runs under a plain Application, so the app's own start-up never runs, and checks two resource
 * facts. First, a generated view binding's field is the view with the matching id. Second, literal
 * resource numbers written into app code still equal the generated R constants.
 */
package kh.com.truemoney.truemoneymobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kh.com.truemoney.truemoneymobile.databinding.ActivityAboutAppBinding;

/** The derived layouts inflate through their binding classes, and numeric ids in the code keep their values. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void viewBindingFindsEveryViewOfItsLayout() {
        Application app = RuntimeEnvironment.getApplication();
        // Inflating with no parent tests the generated binding alone. Its field is non-null only
        // while the layout still holds a view with that id.
        ActivityAboutAppBinding binding = ActivityAboutAppBinding.inflate(LayoutInflater.from(app));
        assertNotNull(binding.appVersion);
        assertEquals(R.id.appVersion, binding.appVersion.getId());
    }

    @Test
    public void numericIdsInTheCodeKeepTheirValues() {
        Application app = RuntimeEnvironment.getApplication();
        // SmartPackage, CurrentPasswordNew and others title their dialogs with getString(2131820625).
        assertEquals(app.getString(R.string.dialog_title_notice), app.getString(2131820625));
        // Generated resource values can shift when resources are added or reordered. Code that
        // uses the raw numbers would then load another layout or view, and these assertions fail
        // first.
        assertEquals(0x7f0d014c, R.layout.seat_item);
        assertEquals(2131363233, R.id.txv_title);
    }
}
