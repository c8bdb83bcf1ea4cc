package kh.com.truemoney.truemoneymobile.app;

import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.Arrays;

/**
 * Test host for AppController (Robolectric picks the Test-prefixed class). A device creates the manifest's
 * content providers (Firebase's and ML Kit's init providers) before Application.onCreate, highest initOrder first;
 * Robolectric does not, so they are created here first, as on a device, and then AppController starts as it is.
 * An installed package also carries its signing certificate: the package gets a development one here.
 */
public class TestAppController extends AppController {
    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        // A device's process has a default handler for uncaught exceptions (it logs them and ends the process), which
        // the crash reporter wraps; a test JVM has none, or the previous test's reporter. A plain one that logs is set.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        try {
            Shadows.shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                    new Signature[] {new Signature("0123456789abcdef")};
            PackageInfo installed = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS);
            ProviderInfo[] providers = installed.providers;
            Arrays.sort(providers, (a, b) -> b.initOrder - a.initOrder);
            for (ProviderInfo provider : providers) {
                try {
                    // with its manifest entry (a FileProvider must be declared as granting URI permissions)
                    Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
                } catch (IllegalStateException startedByAnEarlierTestInThisJvm) {
                    // a library's process-wide singleton (ML Kit's context) outlives the test that set it up
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
