package kh.com.truemoney.truemoneymobile.slideshow;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The centred page is shown whole, a half-swiped one shrinks and fades, an off-screen one is hidden. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZoomOutPageTransformerTest {

    @Test
    public void pagesShrinkAndFadeAwayFromTheCentre() {
        Application app = RuntimeEnvironment.getApplication();
        ZoomOutPageTransformer transformer = new ZoomOutPageTransformer();
        View centred = new View(app);
        View half = new View(app);
        View away = new View(app);
        transformer.transformPage(centred, 0f);
        transformer.transformPage(half, 0.5f);
        transformer.transformPage(away, -2f);
        assertEquals(1f, centred.getScaleX(), 0.001f);
        assertEquals(1f, centred.getAlpha(), 0.001f);
        assertEquals(0.85f, half.getScaleY(), 0.001f);
        assertEquals(0.5f, half.getAlpha(), 0.001f);
        assertEquals(0f, away.getAlpha(), 0.001f);
    }
}
