/*
 * Builds a PinViewLayout on a plain Application with an empty attribute set and records each PIN
 * it reports. One test shows a PIN reported on the fourth digit, and again after a delete followed
 * by a new digit. The other shows that after onError, input is ignored until the delayed reset
 * clears the entry.
 */
package kh.com.truemoney.truemoneymobile.ui.register.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kh.com.truemoney.truemoneymobile.AppRun;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinViewLayoutTest {

    /**
     * JUnit creates a new instance for each test, so this list starts empty in each one.
     */
    private final List<String> completed = new ArrayList<>();

    private PinViewLayout pinView() {
        PinViewLayout view = new PinViewLayout(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        view.setOnPinListener(completed::add);
        return view;
    }

    @Test
    public void theFourthDigitReportsThePinAndDeleteTakesBackTheLast() {
        PinViewLayout view = pinView();
        view.onInput("1");
        view.onInput("2");
        view.onInput("3");
        assertTrue(completed.isEmpty());
        view.onInput("4");
        assertEquals(List.of("1234"), completed);

        // Deleting drops only the last digit, so one more digit completes a new PIN, 1239.
        view.onDelete();
        assertEquals("123", view.getPin());
        view.onInput("9");
        assertEquals(List.of("1234", "1239"), completed);
    }

    @Test
    public void afterAnErrorInputWaitsForTheResetThenStartsOver() {
        PinViewLayout view = pinView();
        for (String digit : new String[] {"1", "2", "3", "4"}) {
            view.onInput(digit);
        }
        view.onError();
        // Input right after the error is dropped, and the pin stays 1234 until the reset runs.
        view.onInput("5");
        assertEquals("1234", view.getPin());
        AppRun.idle(600);
        assertEquals("", view.getPin());
        view.onInput("5");
        assertEquals("5", view.getPin());
    }
}
