/*
 * Declares the mini app calls: user registration, app info, user info, payment status and a step
 * check that returns raw JSON. Each call suspends and wraps its data or error in
 * AppDataSourceResult.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp

import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult
import org.json.JSONObject

interface MiniAppRepository {

    suspend fun registerUser(miniAppId: Int): AppDataSourceResult<MiniAppInfo>

    suspend fun requestMiniApp(miniAppId: Int): AppDataSourceResult<MiniAppInfo>

    suspend fun getUserInfo(miniAppId : Int, tokenId: String) : AppDataSourceResult<MiniAppUserInfo>

    suspend fun getUserPaymentStatus(miniAppId : Int, orderId: String): AppDataSourceResult<MiniAppPaymentStatus>

    suspend fun requestStepCheck(miniAppId: Int, bodyPayload: String) : AppDataSourceResult<JSONObject>
}
