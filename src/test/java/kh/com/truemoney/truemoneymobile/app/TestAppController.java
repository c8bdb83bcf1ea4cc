package kh.com.truemoney.truemoneymobile.app;

import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;

/**
 * Test host for AppController (Robolectric picks the Test-prefixed class). A device creates the manifest's
 * content providers before Application.onCreate; Robolectric does not, so Firebase's init provider is created
 * here first, as on a device, and then AppController starts as it is.
 */
public class TestAppController extends AppController {
    @Override
    public void onCreate() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, getPackageName() + ".firebaseinitprovider");
        super.onCreate();
    }
}
