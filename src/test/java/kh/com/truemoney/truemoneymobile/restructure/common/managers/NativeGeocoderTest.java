/*
 * Replaces Geocoder.getFromLocation with a shadow that returns the shared ADDRESSES list, then
 * calls the suspending NativeGeocoder.getLocationInfo through runBlocking. With the list empty,
 * the result must be null. After one address is added, its country name, admin area and sub-admin
 * area must come back as a LocationInfo, which the test compares by equals.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import kh.com.truemoney.truemoneymobile.restructure.common.model.LocationInfo;

/** Reverse geocoding gives country, province and district of the first address, or null when none is found. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = NativeGeocoderTest.OneAddressGeocoder.class)
public class NativeGeocoderTest {

    /**
     * The list is static and mutable, so order inside the test matters: the null case runs before
     * the address is added.
     */
    static final List<Address> ADDRESSES = new ArrayList<>();

    @Implements(Geocoder.class)
    public static class OneAddressGeocoder {
        /**
         * Ignores the coordinates and maxResults, and returns the same list object on every call.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return ADDRESSES;
        }
    }

    @Test
    public void firstAddressGivesCountryProvinceDistrict() throws Exception {
        NativeGeocoder geocoder = new NativeGeocoder(RuntimeEnvironment.getApplication());
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> geocoder.getLocationInfo(11.55, 104.92, c)));

        Address address = new Address(Locale.ENGLISH);
        address.setCountryName("Cambodia");
        address.setAdminArea("Phnom Penh");
        address.setSubAdminArea("Chamkar Mon");
        ADDRESSES.add(address);
        LocationInfo info = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> geocoder.getLocationInfo(11.55, 104.92, c));
        // Country maps to country name, province to admin area and district to sub-admin area.
        assertEquals(new LocationInfo("Cambodia", "Phnom Penh", "Chamkar Mon"), info);
    }
}
