/*
 * Holds country and administrative area names, each optional and null by default.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

data class LocationInfo(
    val country: String? = null,
    val adminArea: String? = null,
    val subAdminArea: String? = null
)
