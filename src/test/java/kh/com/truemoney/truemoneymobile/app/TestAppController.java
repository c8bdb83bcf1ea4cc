package kh.com.truemoney.truemoneymobile.app;

import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.GlobalObject;
import kh.com.truemoney.truemoneymobile.restructure.common.localDatabase.AppDatabase;
import kh.com.truemoney.truemoneymobile.restructure.common.localDatabase.LocalDatabase;
import kh.com.truemoney.truesdkrequest.MySingleton;

/**
 * Test host for AppController (Robolectric picks the Test-prefixed class). A device creates the manifest's
 * content providers (Firebase's and ML Kit's init providers) before Application.onCreate, highest initOrder first;
 * Robolectric does not, so they are created here first, as on a device, and then AppController starts as it is.
 * An installed package also carries its signing certificate: the package gets a development one here. Its HTTP
 * connections send PATCH, as a device's do (HttpPatch).
 * A device starts the app in a new process; this JVM keeps the app's classes from test to test, so the app's own
 * process-wide holders are emptied first, as a new process has them.
 */
public class TestAppController extends AppController {
    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        // A device's process has a default handler for uncaught exceptions (it logs them and ends the process), which
        // the crash reporter wraps; a test JVM has none, or the previous test's reporter. A plain one that logs is set.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        HttpPatch.allow();
        try {
            emptyProcessWideHolders();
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
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /**
     * The preference singletons and the request SDK's Volley queue keep the Application (and so the preferences and
     * files) of the test that built them, the Room database an earlier start opened stays open, and GlobalObject keeps
     * the flags earlier screens set (balance shown, KYC under review, a pending favourite...).
     */
    private static void emptyProcessWideHolders() throws ReflectiveOperationException {
        MySingleton requests = (MySingleton) holder(MySingleton.class, "mInstance").get(null);
        if (requests != null) {
            requests.getRequestQueue().stop();
        }
        MySingleton.requestConfigModle = null;
        for (Class<?> type : new Class<?>[] {MySingleton.class, TrueToken.class, TrueSetting.class,
                SharedPreferencesFileHelper.class}) {
            holder(type, "mInstance").set(null, null);
        }
        AppDatabase database = (AppDatabase) holder(LocalDatabase.class, "database").get(null);
        if (database != null) {
            database.close();
        }
        for (Field flag : GlobalObject.class.getDeclaredFields()) {
            if (Modifier.isStatic(flag.getModifiers()) && !Modifier.isFinal(flag.getModifiers())) {
                flag.setAccessible(true);
                flag.set(null, flag.getType() == boolean.class ? Boolean.FALSE : null);
            }
        }
    }

    private static Field holder(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
