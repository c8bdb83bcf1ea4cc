/*
 * Holds a required latitude and longitude pair as non-null doubles.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

data class LocationPoint(
    val latitude: Double,
    val longitude: Double
)
