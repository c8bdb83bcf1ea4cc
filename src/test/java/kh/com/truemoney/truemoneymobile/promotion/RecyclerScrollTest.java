package kh.com.truemoney.truemoneymobile.promotion;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kh.com.truemoney.truemoneymobile.promotion.utils.RecyclerScroll;

/** Promotion's tab bar hides after more than 20 px of scrolling down and comes back after as much up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecyclerScrollTest {

    @Test
    public void hidesOnScrollDownAndShowsOnScrollUp() {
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
        scroll.onScrolled(list, 0, 15);
        scroll.onScrolled(list, 0, 10);
        scroll.onScrolled(list, 0, 1);
        scroll.onScrolled(list, 0, 30);
        scroll.onScrolled(list, 0, -15);
        scroll.onScrolled(list, 0, -10);
        scroll.onScrolled(list, 0, -1);
        assertEquals("hide show ", calls.toString());
    }
}
