/*
 * Turns the fused location provider's callback-based last-location task into a suspending call
 * that returns a LocationPoint, or null when no location is available.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers

import android.app.Activity
import com.google.android.gms.location.LocationServices
import kh.com.truemoney.truemoneymobile.restructure.common.model.LocationPoint
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class FusedLocator : AppLocator {
    override suspend fun retrieveLastLocation(activity: Activity): LocationPoint? {
        return suspendCancellableCoroutine { continuation ->

            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)

            // Both listeners are scoped to the activity, so the Play services task removes them
            // when that activity stops.
            fusedLocationClient.lastLocation
                .addOnSuccessListener(activity) { location ->
                    if (location != null) {
                        continuation.resume(
                            LocationPoint(latitude = location.latitude, longitude = location.longitude)
                        )
                    } else {
                        // No cached location: resume with null so the caller is not left waiting
                        continuation.resume(null)
                    }
                }
                .addOnFailureListener(activity) { _ ->
                    continuation.resume(null)
                }

        }

    }
}
