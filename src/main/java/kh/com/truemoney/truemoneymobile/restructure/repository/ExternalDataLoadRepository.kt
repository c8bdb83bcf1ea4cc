/*
 * Declares a fetch of a Bakong wallet-linking password.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import kh.com.truemoney.truemoneymobile.restructure.common.model.BakongLinkWalletData

interface ExternalDataLoadRepository {

    suspend fun retrieveBakongWalletLinkingPassword(): RepositoryResponse<BakongLinkWalletData>

}
