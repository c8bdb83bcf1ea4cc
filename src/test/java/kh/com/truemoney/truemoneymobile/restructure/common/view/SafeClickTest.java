/*
 * Installs the Kotlin extension setSafeOnClickListener with a 1000 ms interval and counts how
 * often its lambda runs. The lambda returns Unit.INSTANCE because Java sees it as a Kotlin
 * function type.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import java.time.Duration;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** A safe click listener acts once on a double tap and again after its interval. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafeClickTest {

    @Test
    public void secondTapWithinIntervalIsIgnored() {
        Application app = RuntimeEnvironment.getApplication();
        View button = new View(app);
        int[] clicks = {0};
        ViewExtensionKt.setSafeOnClickListener(button, 1000L, view -> {
            clicks[0]++;
            return Unit.INSTANCE;
        });

        button.performClick();
        // The second click comes at the same clock time, within the interval, so it must be
        // dropped.
        button.performClick();
        assertEquals(1, clicks[0]);

        // Advancing exactly 1000 ms shows that a click at the full interval is accepted again.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        button.performClick();
        assertEquals(2, clicks[0]);
    }
}
