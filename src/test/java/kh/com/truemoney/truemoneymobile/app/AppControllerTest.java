/*
 * Checks that Robolectric starts the app's AppController and that creating InputNameActivity fills
 * its injected appDateFormatter, so the component graph builds.
 */
package kh.com.truemoney.truemoneymobile.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import kh.com.truemoney.truemoneymobile.ui.register.name.InputNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts as AppController, and its Hilt component injects an @AndroidEntryPoint screen's fields. */
@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {

    @Test
    public void componentInjectsAnEntryPointScreen() {
        // TestAppController, a subclass, also passes this check, since it is the class Robolectric
        // picks for the test host.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppController);
        // Only create is needed, because Hilt injects an entry-point activity's fields during
        // onCreate.
        InputNameActivity screen = Robolectric.buildActivity(InputNameActivity.class).create().get();
        assertNotNull(screen.appDateFormatter);
    }
}
