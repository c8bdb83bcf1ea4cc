/*
 * Request body for user registration; client id and token default to null.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp

data class MiniAppRequestBody(
    val miniAppId: Int,
    val miniAppClientId: String? = null,
    val miniAppAccessToken: String? = null
)
