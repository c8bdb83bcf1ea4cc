/*
 * User profile fields from the user-info call, each defaulting to null.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp

data class MiniAppUserInfo(
    val userId: String? = null,
    val username: String? = null,
    val phoneNumber: String? = null,
    val languagePreference: String? = null,
)
