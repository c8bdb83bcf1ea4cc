/*
 * Declares one suspend call that sends scanned QR content and returns the server's JSON response.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import kh.com.truemoney.truemoneymobile.restructure.common.helper.NewTrueResponse

import org.json.JSONObject

interface QRRepository {
    suspend fun requestQRData(qrContent: String): NewTrueResponse<JSONObject>
}
