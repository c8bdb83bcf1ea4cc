package kh.com.truemoney.truemoneymobile.app;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test host: a phone with Google Play services. The host has no Play services package, so the library finds them
 * missing, as on a phone without them; a test of a job that needs them (the map of cash-in places) runs on a phone
 * that has them by naming this shadow in its configuration.
 */
@Implements(GoogleApiAvailability.class)
public class PlayServicesPresent {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
