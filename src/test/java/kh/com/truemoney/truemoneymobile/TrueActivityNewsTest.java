/*
 * Takes the screen through the full Robolectric lifecycle and keeps its truereciver field. It then
 * tears the screen down and asks the shadow application which receivers would still get
 * ACTION_SCREEN_OFF.
 */
package kh.com.truemoney.truemoneymobile;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The base screen TrueActivityNews: a closed screen stops listening for broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class TrueActivityNewsTest {

    @Test
    public void closedScreenNoLongerListensForTheScreenTurningOff() {
        ActivityController<TrueActivityNews> screen = Robolectric.buildActivity(TrueActivityNews.class).setup();
        // The field is read before teardown, because the instance registered while the screen was
        // up is the one that must be gone afterwards.
        BroadcastReceiver receiver = screen.get().truereciver;
        screen.pause().stop().destroy();   // back out of the screen
        // Matching is by intent action, so any registration whose filter holds SCREEN_OFF counts.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_OFF)).contains(receiver));
    }
}
