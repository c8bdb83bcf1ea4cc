/*
 * Types a PIN by clicking one pad button per digit, idling 100 ms after each so the screen handles
 * it before the next.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.auth;

import android.app.Activity;
import android.view.View;

import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;

/** Taps digits on LoginPinCodeActivity's PIN pad. */
public final class PinPad {

    /**
     * Indexed by digit value, so KEYS[d] is the key for digit d.
     */
    private static final int[] KEYS = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};

    private PinPad() {
    }

    public static void type(Activity screen, String digits) {
        View pad = screen.findViewById(R.id.viewPinInput);
        for (char digit : digits.toCharArray()) {
            // digit - '0' turns '7' into 7. Any non-digit character gives an index outside 0 to 9
            // and throws ArrayIndexOutOfBoundsException.
            pad.findViewById(KEYS[digit - '0']).findViewById(R.id.button).performClick();
            AppRun.idle(100);
        }
    }
}
