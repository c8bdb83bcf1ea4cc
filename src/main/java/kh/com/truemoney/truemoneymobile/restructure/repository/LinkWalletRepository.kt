/*
 * Declares the link-wallet operations: loading details, saving a daily limit, freezing, unlinking
 * by company id, linking, and reading link info from a deeplink token. Most return
 * AppNetworkResult, while linkWallet and getLinkWalletInfo return NewTrueResponse.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import kh.com.truemoney.truemoneymobile.restructure.common.helper.NewTrueResponse
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.AppNetworkResult
import kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet.LinkWalletInfo

interface LinkWalletRepository {

    suspend fun getDetails(): AppNetworkResult<LinkWalletDetail>

    suspend fun saveDailyLimit(amount: Int, limit: Int): AppNetworkResult<Boolean>

    suspend fun setLinkWalletFreeze(isFreeze: Boolean): AppNetworkResult<Boolean>

    suspend fun unlink(companyId: Int): AppNetworkResult<Boolean>

    suspend fun linkWallet(data: LinkWalletRequest): NewTrueResponse<Boolean>

    suspend fun getLinkWalletInfo(
        request: LinkWalletInfoRequest
    ): NewTrueResponse<LinkWalletInfo>
}
