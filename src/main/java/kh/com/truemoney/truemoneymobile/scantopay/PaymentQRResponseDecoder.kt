/*
 * Turns a scanned-QR JSON response into a RecentQR entry, or null when the code should not be
 * remembered. decode reads the appLink string and tries four classifiers in a fixed order (P2P,
 * Bakong, EDC biller, PromptPay); the first match picks one of three decoders. Each decoder
 * catches its own exceptions and returns null, so a missing or mistyped field yields no entry
 * rather than an error. Each entry is stamped with the current time, formatted with the server
 * date pattern.
 */
package kh.com.truemoney.truemoneymobile.scantopay

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import kh.com.truemoney.truemoneymobile.restructure.common.managers.QRServiceProvider
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.RecentQR
import kh.com.truemoney.truemoneymobile.utils.DatePattern
import org.json.JSONObject

class PaymentQRResponseDecoder {

    /**
     * Matching is case-insensitive: each keyword is lowercased before it is searched for, so
     * "BAKONG" matches "bakong" in a link.
     */
    private companion object {
        const val BAKONG = "BAKONG"
        const val APPLINK = "appLink"
        const val TRANSFER = "transfer"
        const val RETAIL = "retail"
        const val KHQR = "khqr"
    }

    /**
     * True only when the link names Bakong and also has a transfer or retail segment, e.g.
     * ".../bakong/retail/..." passes but ".../bakong/info" fails.
     */
    private fun checkIsBakong(appLink: String): Boolean {
        return appLink.lowercase().contains(BAKONG.lowercase()) &&
                (appLink.lowercase().contains(TRANSFER.lowercase()) || appLink.lowercase()
                    .contains(RETAIL.lowercase()))
    }

    /**
     * Returns false when there is no partner object. A partner without billerCode gives an empty
     * string, which fails the comparison, so only that exact code counts as EDC.
     */
    private fun checkIsEDC(jsonObject: JSONObject): Boolean {
        return jsonObject.optJSONObject("partner")?.optString("billerCode")
            ?.equals("4567") ?: return false
    }

    /**
     * Needs "khqr" plus "transfer" or "retail" in the link, and no partner object. Because decode
     * tries this first, a link with khqr and transfer but no partner goes to decodeP2P even if it
     * also names Bakong.
     */
    private fun checkIsP2P(appLink: String, jsonObject: JSONObject): Boolean {
        val hasTransferKhqr = appLink.lowercase().contains(TRANSFER.lowercase()) &&
                appLink.lowercase().contains(KHQR.lowercase())
        val hasRetailKhqr = appLink.lowercase().contains(RETAIL.lowercase()) &&
                appLink.lowercase().contains(KHQR.lowercase())

        val isTrueMoneyBartTerConvert =
            jsonObject.optJSONObject("partner") != null // A `partner` key marks a payment to a partner

        return !isTrueMoneyBartTerConvert && (hasTransferKhqr || hasRetailKhqr)
    }

    private fun checkIsPromptPay(appLink: String): Boolean {
        return appLink.lowercase().contains(QRServiceProvider.PromptPay.partnerTypeName.lowercase())
                && (appLink.lowercase()
            .contains(TRANSFER.lowercase()) || appLink.lowercase()
            .contains(RETAIL.lowercase()))
    }

    @SuppressLint("SimpleDateFormat")
    private fun decodeEDC(jsonObject: JSONObject): RecentQR? {
        return try {
            // getJSONObject and getString throw on missing keys; the catch below turns any such
            // gap into a null result.
            val dataDetail = jsonObject.getJSONObject("dataDetail")
            val qrCode = jsonObject.getString("content")
            val partner = jsonObject.getJSONObject("partner")
            val partnerId = partner.getString("id")
            val billerCode = partner.getString("billerCode")
            val billerName = partner.optString("billerName")
            val billerNameKh = partner.optString("billerNameKh")
            val billerLogo = partner.getString("billerNameLogo")
            // Only the first accepted currency is kept; an empty array throws and yields null.
            val currency = dataDetail.getJSONArray("billerAcceptCurrencies").getString(0)
            val serviceModelInputs = dataDetail.getJSONArray("serviceModelInputs")
            var fullName = ""
            var accountNumber = ""
            // Looks up the inputs by key, so their order does not matter. If a key appears twice,
            // the later value wins, and absent keys leave empty strings.
            for (i in 0 until serviceModelInputs.length()) {
                val key = serviceModelInputs.getJSONObject(i).getString("key")
                val value = serviceModelInputs.getJSONObject(i).getString("value")
                when (key) {
                    "consumer_number" -> accountNumber = value
                    "name" -> fullName = value
                }
            }
            RecentQR(
                0,
                accountNumber,
                fullName,
                "",
                "Biller",
                partnerId,
                billerCode,
                billerName,
                billerNameKh,
                currency,
                qrCode,
                billerLogo,
                SimpleDateFormat(DatePattern.Server.format).format(Date())
            )
        } catch (e: Exception) {
            logNonCreatedRecentQR(e.toString())
            null
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun decodeP2P(jsonObject: JSONObject): RecentQR? {
        return try {
            // A totalAmount field marks a QR with a fixed amount, which is not saved as a recent
            // entry.
            if (jsonObject.has("totalAmount")) {
                logNonCreatedRecentQR("Dynamic QR")
                return null
            }

            val fullNameKH = jsonObject.optString("fullNameKh")
            val fullNameEN = jsonObject.optString("fullName")
            // Prefers the Khmer name and falls back to the English one when the Khmer name is
            // empty.
            val displayName = fullNameKH.takeUnless { it.isNullOrEmpty() } ?: fullNameEN

            val currency = jsonObject.getJSONArray("currency").getString(0)

            val accountId = jsonObject.getString("primaryMobileNumber")
            val qrCode = jsonObject.getString("content")
            val imageUrl = jsonObject.getString("imageUrl")

            RecentQR(
                0,
                accountId,
                displayName,
                "",
                "P2P",
                "",
                "T-T",
                "",
                "",
                currency,
                qrCode,
                imageUrl,
                SimpleDateFormat(DatePattern.Server.format).format(Date())
            )
        } catch (e: Exception) {
            logNonCreatedRecentQR(e.toString())
            null
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun decodePartnerQR(jsonObject: JSONObject, partnerAbbrev: String?): RecentQR? {
        return try {
            val transferBy = jsonObject.getString("transferBy")
            // Any transferBy value containing "DYNAMIC" is skipped, the same way decodeP2P skips
            // QRs that carry an amount.
            if (transferBy.contains("DYNAMIC")) {
                logNonCreatedRecentQR("Dynamic QR")
                return null
            }

            val serviceModelInputs = jsonObject.getJSONArray("serviceModelInputs")

            // The inputs are read by position below, so fewer than two cannot be mapped to a name
            // and an account.
            if (serviceModelInputs.length() < 2) {
                logNonCreatedRecentQR("Unrecognized serviceModelInputs")
                return null
            }

            // Assumes index 0 holds the name and index 1 the account id; unlike decodeEDC, the
            // keys are not checked.
            val fullName = serviceModelInputs.getJSONObject(0).getString("value")
            val accountId = serviceModelInputs.getJSONObject(1).getString("value")
            val currency = jsonObject.getJSONArray("partnerAcceptCurrencies").getString(0)
            val qrCode = jsonObject.getString("content")
            val partnerObject = jsonObject.getJSONObject("partner")
            // Name precedence: the caller's abbreviation ("PromptPay" from decode), then a
            // non-empty partnerAbbreviationName, then partnerName.
            val partnerName = partnerAbbrev
                ?: partnerObject.optString("partnerAbbreviationName").takeUnless { it.isNullOrEmpty() }
                ?: partnerObject.optString("partnerName")

            val imageUrl = partnerObject.getString("partnerLogo")
            val partnerCode = partnerObject.getString("partnerKey")

            // Picked at random on each call, so decoding the same QR twice can give different
            // colours.
            val avatarColorCode = getRandomColorCode()
            RecentQR(
                0,
                accountId,
                fullName,
                avatarColorCode,
                partnerName,
                "",
                partnerCode,
                "",
                "",
                currency,
                qrCode,
                imageUrl,
                SimpleDateFormat(DatePattern.Server.format).format(Date())
            )
        } catch (e: Exception) {
            logNonCreatedRecentQR(e.toString())
            null
        }
    }

    private fun getRandomColorCode(): String {
        return listOf(
            "9D1D22", "4592FC", "EC0000", "FF8724", "1AA355", "997DFF", "A222C2", "858A94",
            "3CBFA5", "EA067C"
        ).random()
    }

    private fun logNonCreatedRecentQR(logging: String) {}

    /**
     * getString throws JSONException when appLink is missing, and this is not caught here. Returns
     * null when no classifier matches.
     */
    fun decode(jsonObject: JSONObject): RecentQR? {
        val appLink = jsonObject.getString(APPLINK)

        if (checkIsP2P(appLink, jsonObject)) {
            return decodeP2P(jsonObject)
        }

        if (checkIsBakong(appLink)) {
            return decodePartnerQR(jsonObject, null)
        }

        // EDC is only checked after the Bakong link test fails, so a Bakong transfer or retail
        // link with that biller code is decoded as a partner QR.
        if (checkIsEDC(jsonObject)) {
            return decodeEDC(jsonObject)
        }

        if (checkIsPromptPay(appLink)) {
            return decodePartnerQR(jsonObject, "PromptPay")
        }

        return null
    }

}
