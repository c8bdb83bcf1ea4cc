/*
 * Wraps a dialog window's callback in UserInteractionAwareCallback and checks which dispatched
 * events reach the activity's onUserInteraction. Of four events, only a touch-down and a key-down
 * should count. CountingActivity tallies the calls, and the test compares the tally after dispatch
 * with one taken once the dialog is shown.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.helper;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A touch or key press on a dialog counts as user interaction on the activity behind it; moves do not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserInteractionAwareCallbackTest {

    /**
     * The interactions field is package-private, so the test reads it directly. It rises by one on
     * each onUserInteraction call.
     */
    public static class CountingActivity extends Activity {
        int interactions;

        @Override
        public void onUserInteraction() {
            interactions++;
        }
    }

    @Test
    public void dialogTouchesAndKeysReachTheActivity() {
        CountingActivity activity = Robolectric.setupActivity(CountingActivity.class);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new android.view.View(activity));
        dialog.show();
        Window window = dialog.getWindow();
        // The window's current callback is read before it is replaced, so the wrapper receives the
        // dialog's own callback rather than itself.
        window.setCallback(new UserInteractionAwareCallback(window.getCallback(), activity));
        // A baseline is taken because setting up the activity and showing the dialog may already
        // have counted interactions.
        int before = activity.interactions;

        window.getCallback().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        window.getCallback().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 6, 6, 0));
        window.getCallback().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1));
        window.getCallback().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_1));

        // Two is expected: the ACTION_DOWN touch and the ACTION_DOWN key each add one, while
        // ACTION_MOVE and ACTION_UP add nothing.
        assertEquals(before + 2, activity.interactions);
    }
}
