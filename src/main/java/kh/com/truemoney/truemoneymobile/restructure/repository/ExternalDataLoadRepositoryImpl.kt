/*
 * Gets a Bakong wallet-linking password by POSTing an empty JSON body to the password-generation
 * endpoint, then turns the reply into a RepositoryResponse that carries either data or error.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.restructure.common.model.BakongLinkWalletData
import kh.com.truemoney.truemoneymobile.restructure.common.helper.Requester
import org.json.JSONObject

class ExternalDataLoadRepositoryImpl @Inject constructor(
    private val requester: Requester
) : ExternalDataLoadRepository {

    override suspend fun retrieveBakongWalletLinkingPassword(): RepositoryResponse<BakongLinkWalletData> {
        val response = requester.requestServiceHandled(
            "/internal/local-channel-adapter/secondary-password/generate-password",
            Requester.Method.POST,
            true,
            JSONObject()
        )
        if (response.data != null) {
            // If the reply has no "password" field, the wallet gets an empty password rather than
            // failing.
            val wallet = BakongLinkWalletData(password = response.data.optString("password") ?: "")
            return RepositoryResponse(data = wallet, error = null)
        } else {
            // The requester's error is passed through unchanged, with data left null.
            return RepositoryResponse(data = null, error = response.error)
        }
    }
}
