package kh.com.truemoney.truemoneymobile.slideshow;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A page half way out shrinks to 85% and fades to half; the centred page stays whole; a page off screen is hidden. */
@RunWith(RobolectricTestRunner.class)
public class ZoomOutPageTransformerTest {

    @Test
    public void pagesShrinkAndFadeAsTheyLeave() {
        View page = new View(RuntimeEnvironment.getApplication());
        ZoomOutPageTransformer transformer = new ZoomOutPageTransformer();
        transformer.transformPage(page, 0.5f);
        assertEquals(0.85f, page.getScaleX(), 1e-4);
        assertEquals(0.5f, page.getAlpha(), 1e-4);
        transformer.transformPage(page, 0f);
        assertEquals(1f, page.getScaleY(), 1e-4);
        assertEquals(1f, page.getAlpha(), 1e-4);
        transformer.transformPage(page, -1.5f);
        assertEquals(0f, page.getAlpha(), 1e-4);
    }
}
