/*
 * Looks up the first address for a coordinate on the IO dispatcher, because the platform Geocoder
 * call blocks. Locale.ENGLISH makes country and area names come back in English whatever the
 * device language.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers

import android.content.Context
import android.location.Geocoder
import java.util.Locale
import kh.com.truemoney.truemoneymobile.restructure.common.model.LocationInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reverse geocoding with the platform Geocoder; null when no address is found or the lookup fails.
 */
class NativeGeocoder(private val context: Context) : AppGeocoder {
    override suspend fun getLocationInfo(latitude: Double, longitude: Double): LocationInfo? =
        withContext(Dispatchers.IO) {
            try {
                @Suppress("DEPRECATION")
                Geocoder(context, Locale.ENGLISH).getFromLocation(latitude, longitude, 1)
                    ?.firstOrNull()
                    ?.let { LocationInfo(it.countryName, it.adminArea, it.subAdminArea) }
            } catch (e: Exception) {
                // Any exception gives the same null as a lookup that found no address.
                null
            }
        }
}
