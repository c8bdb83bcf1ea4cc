/*
 * Declares a suspending lookup of LocationInfo for a coordinate pair; its result is nullable.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers

import kh.com.truemoney.truemoneymobile.restructure.common.model.LocationInfo

interface AppGeocoder {
    suspend fun getLocationInfo(latitude: Double, longitude: Double): LocationInfo?
}
