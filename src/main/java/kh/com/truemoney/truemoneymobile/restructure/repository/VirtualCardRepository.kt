/*
 * Declares the virtual card operations. Card settings come back as AppDataSourceResult, and
 * card-specific calls take a cardId and return NewTrueResponse. Freezing and unfreezing share one
 * method, chosen by isFreeze.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import kh.com.truemoney.truemoneymobile.models.auth.PostLoad
import kh.com.truemoney.truemoneymobile.restructure.common.helper.NewTrueResponse
import kh.com.truemoney.truemoneymobile.restructure.feature.vmc.VirtualCardDetail
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult

interface VirtualCardRepository {
    suspend fun requestCardSettings(): AppDataSourceResult<List<PostLoad.VirtualCardSetting>>
    suspend fun requestCardDetails(cardId: String): NewTrueResponse<VirtualCardDetail>
    suspend fun performCardFreeze(cardId: String, isFreeze: Boolean): NewTrueResponse<Boolean>
    suspend fun agreeTermCondition(cardId: String): NewTrueResponse<Boolean>
}
