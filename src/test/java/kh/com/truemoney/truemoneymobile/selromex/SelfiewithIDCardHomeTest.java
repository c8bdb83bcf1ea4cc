package kh.com.truemoney.truemoneymobile.selromex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;

/** The selfie step's button opens the selfie camera. */
@RunWith(RobolectricTestRunner.class)
public class SelfiewithIDCardHomeTest {

    @Test
    public void takeSelfieOpensTheCamera() throws Exception {
        Activity screen = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), SelfiewithIDCardHome.class));
        screen.findViewById(R.id.takeselfie).performClick();
        assertEquals(SelfieCamera.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
