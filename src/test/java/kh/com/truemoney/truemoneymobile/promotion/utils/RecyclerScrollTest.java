/*
 * Feeds a fixed series of vertical scroll steps to RecyclerScroll and records each step and each
 * show or hide call in one string. This checks the order of the calls as well as their number.
 */
package kh.com.truemoney.truemoneymobile.promotion.utils;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The promotion lists hide their header after more than 20 px down and show it after more than 20 px back up. */
@RunWith(RobolectricTestRunner.class)
public class RecyclerScrollTest {

    @Test
    public void hidesAfterTwentyPixelsDownAndShowsAfterTwentyUp() {
        StringBuilder calls = new StringBuilder();
        RecyclerScroll scroll = new RecyclerScroll() {
            @Override
            public void show() {
                calls.append("show ");
            }

            @Override
            public void hide() {
                calls.append("hide ");
            }
        };
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        // The steps 15, 5 and 1 add up to 21 yet bring no hide; the single step of 30 does. The
        // way up mirrors this: -15, -5 and -1 bring nothing, -21 brings show, and the last -1 must
        // not call show again.
        for (int dy : new int[] {15, 5, 1, 30, -15, -5, -1, -21, -1}) {
            calls.append(dy).append(' ');
            scroll.onScrolled(list, 0, dy);
        }
        assertEquals("15 5 1 30 hide -15 -5 -1 -21 show -1 ", calls.toString());
    }
}
