/*
 * Groups a partner type, a unique ID and a sub-group name into one immutable value.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

data class FavoritePayRequest(
    val partnerType: String,
    val uniqueId: String,
    val subGroupName: String
)
