/*
 * Manages a user's favorites over the network: it creates them from recent QR scans, lists them,
 * changes their pin, status and name, requests payment data and links orders to them. Most calls
 * read the scCode and access token from TrueToken, send JSON through TrueRequestSDK, and turn the
 * SDK's onFail/onSuccess callbacks into a suspending result with suspendCoroutine. Pin, unpin,
 * remove, rename and order-id changes all go through the private updateFavorite, differing only in
 * the UpdateFavoriteRequest they build. addFavorite uses Requester instead. updateFavoriteOrderId
 * shares GlobalObject.pendingFavoriteId with other code and clears it only after the server
 * accepts the update.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import android.content.Context

import com.google.gson.Gson

import java.security.GeneralSecurityException

import javax.inject.Inject

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.banktransfer.listOfMixpanel
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.restructure.common.FavoriteInitiateScreen
import kh.com.truemoney.truemoneymobile.restructure.common.GlobalObject
import kh.com.truemoney.truemoneymobile.restructure.common.TransactionType
import kh.com.truemoney.truemoneymobile.restructure.common.base.ResponseDecoder
import kh.com.truemoney.truemoneymobile.restructure.common.base.TrueError
import kh.com.truemoney.truemoneymobile.restructure.common.base.TrueResponse
import kh.com.truemoney.truemoneymobile.restructure.common.helper.NewTrueResponse
import kh.com.truemoney.truemoneymobile.restructure.common.helper.Requester
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.FavoriteLog
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.TransactionLog
import kh.com.truemoney.truemoneymobile.restructure.common.model.FavoritePayRequest
import kh.com.truemoney.truemoneymobile.restructure.common.model.UpdateFavoriteRequest
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.RecentQR
import kh.com.truemoney.truemoneymobile.restructure.ui.favorite.Favorite
import kh.com.truemoney.truemoneymobile.restructure.ui.favorite.bankName
import kh.com.truemoney.truemoneymobile.restructure.ui.favorite.billerId
import kh.com.truemoney.truemoneymobile.restructure.ui.favorite.favoriteType
import kh.com.truemoney.truemoneymobile.restructure.ui.favorite.moneyTransferType
import kh.com.truemoney.truemoneymobile.restructure.ui.favorite.telcoOperator
import kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.CreateFavoriteRequest
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Dependencies are supplied by constructor injection; eventLogger is internal rather than private,
 * so other code in the module can reach it.
 */
class FavoriteRepositoryImpl @Inject constructor(
    private val context: Context,
    private val trueToken: TrueToken,
    private val requestSDK: TrueRequestSDK,
    private val trueSetting: TrueSetting,
    internal val eventLogger: EventLogger,
    private val requester: Requester,
) : FavoriteRepository {

    /**
     * Group name plus English and Khmer subtitles stored with a new favorite, chosen per QR kind
     * by toFavoriteSubData.
     */
    data class FavoriteSubData(
        val subGroupName: String,
        val subTitle: String,
        val subTitleKh: String,
    )

    /**
     * Returns null when toFavoriteSubData does not recognise the QR kind, so callers can skip the
     * request; the scanned account becomes uniqueId and the raw QR code is kept as qrContent.
     */
    private fun toCreateFavoriteRequest(recentQR: RecentQR, name: String, isFromQr: Boolean): CreateFavoriteRequest? {
        val data = toFavoriteSubData(recentQR) ?: return null
        /**
         * With isFromQr true the favorite type is QR; with false, type stays null and the elvis
         * below yields TransactionType.FundOut.rawString.
         */
        val type = if (isFromQr) TransactionType.QR else null
        return CreateFavoriteRequest(
            orderId = "N/A",
            isFavorite = true,
            favoriteName = name,
            uniqueId = recentQR.account,
            partnerType = recentQR.partnerType,
            subGroupName = data.subGroupName,
            subTitle = data.subTitle,
            subTitleKh = data.subTitleKh,
            imageUrl = recentQR.imageUrl,
            partnerId = recentQR.partnerId,
            favoriteType = (type ?: TransactionType.FundOut).rawString,
            qrContent = recentQR.qrCode
        )
    }

    private fun toFavoriteSubData(recentQR: RecentQR): FavoriteSubData? {
        // Branches are tested in order and the first true flag wins, so a record with both isP2P
        // and isKHQR set is saved as Money Transfer.
        return when {
            recentQR.isP2P -> {
                FavoriteSubData(
                    subGroupName = TransactionType.MoneyTransfer.rawString,
                    subTitle = "Money Transfer",
                    subTitleKh = "ផ្ទេរប្រាក់"
                )
            }
            recentQR.isBillPay -> {
                FavoriteSubData(
                    subGroupName = TransactionType.BillPay.rawString,
                    subTitle = "Bill Payment",
                    subTitleKh = "បង់វិក្កយបត្រ"
                )
            }
            // The subtitle embeds the currency, so a KHQR record whose currency is "USD" gets "QR
            // | USD".
            recentQR.isKHQR -> {
                FavoriteSubData(
                    subGroupName = TransactionType.FundTransferOut.rawString,
                    subTitle = "QR | ${recentQR.currency}",
                    subTitleKh = "ដកប្រាក់ពីគណនី"
                )
            }
            // PromptPay builds exactly the same sub data as KHQR.
            recentQR.isPromptPay -> {
                FavoriteSubData(
                    subGroupName = TransactionType.FundTransferOut.rawString,
                    subTitle = "QR | ${recentQR.currency}",
                    subTitleKh = "ដកប្រាក់ពីគណនី"
                )
            }
            else -> null
        }
    }

    /**
     * Shared Gson instance, used only by requestPay; the other methods create a fresh Gson each
     * time.
     */
    private val gson = Gson()

    override suspend fun createFavoriteFromRecentQr(
        favoriteName: String,
        recentQR: RecentQR
    ): TrueResponse<JSONObject> {
        // An unrecognised QR kind returns a response with null data and sends no request.
        val data = toCreateFavoriteRequest(recentQR, favoriteName, true) ?: return TrueResponse(data = null)

        val json = Gson().toJson(data)

        val sCCode: String
        val authorizationToken: String
        // Reading the stored tokens can throw GeneralSecurityException; in that case an empty
        // response is returned and nothing is sent.
        try {
            sCCode = trueToken.scCode
            authorizationToken = trueToken.accessToken
        } catch (e: GeneralSecurityException) {
            e.toString()
            return TrueResponse(data = null)
        }
        // The coroutine stays suspended until the SDK calls either onFail or onSuccess, and each
        // of them resumes it with a TrueResponse.
        return suspendCoroutine { continuation ->
            requestSDK.requestService(
                context.getString(R.string.add_favorite),
                json,
                sCCode,
                authorizationToken,
                object : Responses {
                    override fun onFail(error: JSONObject) {
                        // The server's error JSON is wrapped in a TrueError so callers see a
                        // failed TrueResponse.
                        continuation.resume(TrueResponse(error = TrueError(error)))
                    }

                    override fun onSuccess(data: JSONObject) {
                        // The success body is turned into a TrueResponse by
                        // ResponseDecoder.decodeJSONObject.
                        continuation.resume(ResponseDecoder().decodeJSONObject(data))
                    }
                }
            )
        }
    }


    override suspend fun getFavorites(): TrueResponse<List<Favorite>> {
        // Only "en", in any letter case, maps to EN; every other language setting, such as "km",
        // maps to KH.
        val languageShortForm = if (trueSetting.language.equals("en", ignoreCase = true)) "EN" else "KH"
        // The favorites path is suffixed with the language code
        val path = "${context.getString(R.string.path_get_favorites)}/$languageShortForm"


        // Same token guard as the other requests: on a security exception a default TrueResponse
        // is returned.
        val sCCode: String
        val authorizationToken: String
        try {
            sCCode = trueToken.scCode
            authorizationToken = trueToken.accessToken
        } catch (e: GeneralSecurityException) {
            e.toString()
            return TrueResponse()
        }
        // Uses the SDK's GET variant, which sends no body; the language suffix in the path is the
        // only parameter.
        return suspendCoroutine { continuation ->
            requestSDK.requestServicesMethodGETs(
                path,
                sCCode,
                authorizationToken,
                object : Responses {
                    override fun onFail(error: JSONObject?) {
                        continuation.resume(TrueResponse(error = TrueError(error)))
                    }

                    override fun onSuccess(data: JSONObject?) {
                        // A null success body is reported as an error with a null TrueError
                        // payload instead of being decoded.
                        data ?: return continuation.resume(TrueResponse(error = TrueError(null)))
                        // decodeWithDataList reads the response's data list and maps each entry to
                        // Favorite.
                        val res =
                            ResponseDecoder().decodeWithDataList(data, Favorite::class.java)

                        continuation.resume(res)
                    }
                }
            )
        }
    }

    /**
     * Both arguments are nullable for Java callers; if either is null nothing is logged.
     */
    override fun logRepeatTransactionFromJavaScreens(orderId: String?, type: String?) {
        orderId ?: return
        type ?: return

        // The order id is logged as serviceId, and the service name is the log text that
        // TransactionType gives for the raw type string.
        val transactionLog = TransactionLog(
            serviceId = orderId,
            serviceName = TransactionType.getTransactionLogText(type)
        )

        eventLogger.log(LogEvent.RepeatTransaction(transactionLog), listOfMixpanel())
    }

    /**
     * A null JSON object logs nothing; otherwise parsing and logging run in a new
     * Default-dispatcher scope, so this returns before the event is sent.
     */
    override fun logSaveFavoriteFromJavaScreens(jsonObject: JSONObject?, screen: FavoriteInitiateScreen) {
        jsonObject ?: return
        CoroutineScope(Dispatchers.Default).launch {
            val favorite = Gson().fromJson(jsonObject.toString(), Favorite::class.java)

            // A favorite whose subGroupName is FundTransferOut is logged as FundOut whatever its
            // favoriteType; all others use the log text of favoriteType.
            val type = if (favorite.subGroupName == TransactionType.FundTransferOut.rawString) {
                TransactionType.FundOut.logText
            } else TransactionType.getTransactionLogText(favorite.favoriteType)

            // billerId, bankName, moneyTransferType and telcoOperator come through extensions
            // imported from the favorite UI package.
            val favoriteLog = FavoriteLog(
                favoriteType = type,
                billerId = favorite.billerId,
                bankName = favorite.bankName,
                moneyTransferType = favorite.moneyTransferType,
                telcoOperator = favorite.telcoOperator,
                initiateScreen = screen.rawText
            )
            val logEvent = LogEvent.SaveFavorite(favoriteLog)
            eventLogger.log(logEvent, listOfMixpanel())
        }
    }

    /**
     * Pinning sends status "active" with isPinned true and keeps the current title as the name.
     */
    override suspend fun pinFavorite(favorite: Favorite): TrueResponse<JSONObject> {
        val std = UpdateFavoriteRequest(
            id = favorite.id.toString(),
            status = "active",
            isPinned = true,
            favoriteName = favorite.title,
        )
        return updateFavorite(std)
    }

    /**
     * Removal sends status "inactive" and unpins; DeleteFavorite is logged only when the update
     * succeeds.
     */
    override suspend fun removeFavorite(favorite: Favorite): TrueResponse<JSONObject> {
        val std = UpdateFavoriteRequest(
            id = favorite.id.toString(),
            status = "inactive",
            isPinned = false,
            favoriteName = favorite.title,
        )

        val response = updateFavorite(std)

        if (response.isSuccess()) {
            eventLogger.log(
                LogEvent.DeleteFavorite(FavoriteLog(favoriteType = TransactionType.getTransactionLogText(favorite.favoriteType))),
                listOfMixpanel()
            )
        }

        return response
    }

    /**
     * Sends the favorite's partnerType, uniqueId and subGroupName to the transfer-additional path
     * and returns the decoded server reply.
     */
    override suspend fun requestPay(favorite: Favorite): TrueResponse<JSONObject> {
        val sCCode: String
        val authorizationToken: String
        try {
            sCCode = trueToken.scCode
            authorizationToken = trueToken.accessToken
        } catch (e: GeneralSecurityException) {
            e.toString()
            return TrueResponse()
        }

        val requestBody = FavoritePayRequest(
            partnerType = favorite.partnerType,
            uniqueId = favorite.uniqueId,
            subGroupName = favorite.subGroupName
        )

        return suspendCoroutine { continuation ->
            requestSDK.requestService(
                context.getString(R.string.path_transfer_additonal),
                gson.toJson(requestBody),
                sCCode,
                authorizationToken,
                object : Responses {
                    override fun onFail(volleyError: JSONObject) {
                        // Unlike the other failure paths, this one passes true as the second
                        // argument of TrueError.
                        continuation.resume(TrueResponse(error = TrueError(volleyError, true)))
                    }

                    override fun onSuccess(json: JSONObject) {
                        continuation.resume(ResponseDecoder().decodeJSONObject(json))
                    }
                })
        }
    }


    /**
     * Unpinning keeps the favorite active and only clears isPinned.
     */
    override suspend fun unPinFavorite(favorite: Favorite): TrueResponse<JSONObject> {
        val std = UpdateFavoriteRequest(
            id = favorite.id.toString(),
            status = "active",
            isPinned = false,
            favoriteName = favorite.title,
        )
        return updateFavorite(std)
    }

    /**
     * Renaming keeps the current pin state and forces status "active"; EditFavorite is logged only
     * on success.
     */
    override suspend fun updateFavoriteName(newName: String, favorite: Favorite): TrueResponse<JSONObject> {
        val std = UpdateFavoriteRequest(
            id = favorite.id.toString(),
            status = "active",
            isPinned = favorite.isPinned,
            favoriteName = newName,
        )

        val response = updateFavorite(std)

        if (response.isSuccess()) {
            eventLogger.log(
                LogEvent.EditFavorite(FavoriteLog(favoriteType = TransactionType.getTransactionLogText(favorite.favoriteType))),
                listOfMixpanel()
            )
        }

        return response
    }

    /**
     * Needs both an order id and a pending favorite id in GlobalObject, otherwise it returns
     * without a request.
     */
    override fun updateFavoriteOrderId(orderId: String?) {
        orderId ?: return

        val favId = GlobalObject.pendingFavoriteId ?: return

        // Only id and orderId are set; every other field keeps UpdateFavoriteRequest's defaults.
        val std = UpdateFavoriteRequest(
            id = favId,
            orderId = orderId
        )

        // Runs in the background; pendingFavoriteId is cleared only after success, so after a
        // failure a later call can retry with the same id.
        CoroutineScope(Dispatchers.Default).launch {
            val response = updateFavorite(std)
            if (response.isSuccess()) {
                GlobalObject.pendingFavoriteId = null
            }
        }

    }

    /**
     * Posts the order id through Requester with a signature; the result is true when no error came
     * back, and false with the error otherwise.
     */
    override suspend fun addFavorite(orderId: String): NewTrueResponse<Boolean> {
        val requestBody = JSONObject().put("orderId", orderId)

        val response = requester.requestServiceHandled(
            endPoint = "/internal/user-favorite/order/create",
            method = Requester.Method.POST,
            withSignature = true,
            body = requestBody
        )

        return if (response.error == null) {
            NewTrueResponse(data = true)
        } else {
            NewTrueResponse(data = false, error = response.error)
        }
    }

    /**
     * Shared by pin, unpin, remove, rename and order-id updates: it serialises the request and
     * posts it to the R.string.remove_favorite path, returning a default TrueResponse if the
     * tokens cannot be read.
     */
    private suspend fun updateFavorite(updateFavoriteRequest: UpdateFavoriteRequest): TrueResponse<JSONObject> {
        val sCCode: String
        val authorizationToken: String
        try {
            sCCode = trueToken.scCode
            authorizationToken = trueToken.accessToken
        } catch (e: GeneralSecurityException) {
            e.toString()
            return TrueResponse()
        }
        return suspendCoroutine { continuation ->
            requestSDK.requestService(
                context.getString(R.string.remove_favorite),
                Gson().toJson(updateFavoriteRequest),
                sCCode,
                authorizationToken,
                object : Responses {
                    override fun onFail(error: JSONObject) {
                        continuation.resume(TrueResponse(error = TrueError(error)))
                    }

                    override fun onSuccess(data: JSONObject) {
                        continuation.resume(ResponseDecoder().decodeJSONObject(data))
                    }
                }
            )
        }
    }
}
