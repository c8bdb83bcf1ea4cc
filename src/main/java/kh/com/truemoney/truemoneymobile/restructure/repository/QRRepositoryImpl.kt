/*
 * Sends scanned QR content to the scan endpoint through Requester, adding the payer's stored
 * access token and the app language. It returns the reply as raw JSON without parsing it into a
 * model.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import javax.inject.Inject

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.restructure.common.helper.NewTrueResponse
import kh.com.truemoney.truemoneymobile.restructure.common.helper.Requester

import org.json.JSONObject

class QRRepositoryImpl @Inject constructor(
    private val requester: Requester,
    private val trueSetting: TrueSetting,
    private val trueToken: TrueToken
): QRRepository {
    override suspend fun requestQRData(qrContent: String): NewTrueResponse<JSONObject> {

        // Any setting other than English sends "KH".
        val lang: String = if (trueSetting.isLanguageEnglish) "EN" else "KH"


        val body = JSONObject()
        body.put("content", qrContent)
        // The payer token is read from TrueToken on each call rather than held in a field.
        body.put("payerToken", trueToken.getAccessToken())
        body.put("lang", lang)
        return requester.requestServiceClean(
            endPoint = "/internal/user-profile/api/scan/qrcode",
            method = Requester.Method.POST,
            withSignature = true,
            body = body,
            responseType = JSONObject::class.java
        )
    }
}
