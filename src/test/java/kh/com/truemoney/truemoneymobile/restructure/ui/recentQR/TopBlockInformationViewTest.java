package kh.com.truemoney.truemoneymobile.restructure.ui.recentQR;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The top alert that confirms a saved receipt, an added favourite, a copied number... */
@RunWith(RobolectricTestRunner.class)
public class TopBlockInformationViewTest {

    /** A message that comes as the last one starts to slide up (a favourite added 3 s after saving the receipt) stays. */
    @Test
    public void messageShownWhileTheLastSlidesUpStays() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        TopBlockInformationView alert = new TopBlockInformationView(screen, null);
        screen.setContentView(alert);
        alert.display(null, "Receipt saved", R.color.greens);
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> alert.display(null, "Added to favorites", R.color.greens), 3001);
        AppRun.idle(4000);
        assertTrue(AppRun.texts(screen).contains("Added to favorites"));
    }
}
