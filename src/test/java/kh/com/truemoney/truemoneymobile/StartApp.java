package kh.com.truemoney.truemoneymobile;

import android.app.Activity;

import java.io.File;

import kh.com.truemoney.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The README's start command (not a test: surefire runs it only by name). It starts the stand-in server, opens the
 * manifest's launcher, follows the screens the app opens and prints each one's text; with
 * -Drobolectric.graphicsMode=NATIVE it also writes target/screens/N-Name.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity screen = AppRun.open(AppRun.launcherIntent());
            for (int n = 1; screen != null && n <= 4; n++) {
                AppRun.idle(3000);
                System.out.println("== screen " + n + ": " + screen.getClass().getName());
                for (String text : AppRun.texts(screen)) {
                    System.out.println("   " + text);
                }
                png(screen, new File("target/screens/" + n + "-" + screen.getClass().getSimpleName() + ".png"));
                screen = AppRun.next(screen, 8000);
            }
        }
    }

    private static void png(Activity screen, File out) {
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            return;
        }
        try {
            AppRun.picture(screen.getWindow().getDecorView(), out);
            System.out.println("   (picture: " + out + ")");
        } catch (Throwable e) {
            System.out.println("   (no picture here: " + e + ")");
        }
    }
}
