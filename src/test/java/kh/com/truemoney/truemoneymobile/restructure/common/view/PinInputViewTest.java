/*
 * Builds a PinInputView and registers a Delegate that appends each reported digit and appends '<'
 * for a delete. The test taps every digit key in order, then the delete key. Before each digit key
 * is clicked, its label is checked against the digit it should report.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kh.com.truemoney.truemoneymobile.R;

/** Each key of the PIN pad shows and reports its own digit; the delete key reports a delete. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinInputViewTest {

    @Test
    public void keysReportTheirDigitAndDelete() {
        Application app = RuntimeEnvironment.getApplication();
        PinInputView pad = new PinInputView(app);
        StringBuilder typed = new StringBuilder();
        pad.setDelegate(new PinInputView.Delegate() {
            @Override public void onPinTapped(String pin) { typed.append(pin); }
            @Override public void onDeleteTapped() { typed.append('<'); }
        });

        int[] keys = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
                R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};
        for (int key : keys) {
            // Each key id names a container, and the clickable Button holding the label is its
            // inner R.id.button view.
            android.widget.Button button = pad.findViewById(key).findViewById(R.id.button);
            // Keys are tapped 0 to 9 and each tap appends one character, so before key n the
            // builder holds n characters. For example, its length is 3 before button3, whose label
            // must read "3".
            assertEquals(String.valueOf(typed.length()), button.getText().toString());
            button.performClick();
        }
        pad.findViewById(R.id.buttonDelete).performClick();

        // The ten digits in tap order are followed by the delete marker.
        assertEquals("0123456789<", typed.toString());
    }
}
