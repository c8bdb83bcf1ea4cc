/*
 * Loads app data for the home screen, transfers, KYC and balances from the user-profile and
 * remittance services, and hides three request clients behind the DataLoadRepository contract: the
 * coroutine Requester, the callback-based TrueRequestSDK and AppRequester. Most calls share the
 * post-load endpoint and differ only in the body, which is built by hand or by
 * PostLoadRequestGenerator from a list of parameters. Results are mapped to NewTrueResponse or
 * TrueResponse, carrying either an error or data, or neither when the payload is missing or can't
 * be parsed. Some results are also written to local stores: the floating button and top menu go to
 * their DAOs, and the balance goes to TrueProfileNew. getTopMenuList only returns what
 * setupHomeTopMenu last saved, so the menu must be set up first.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import android.annotation.SuppressLint
import com.google.gson.Gson

import javax.inject.Inject

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.models.auth.PostLoad
import kh.com.truemoney.truemoneymobile.models.auth.PreLoad
import kh.com.truemoney.truemoneymobile.restructure.common.base.ResponseDecoder
import kh.com.truemoney.truemoneymobile.restructure.common.base.TrueError
import kh.com.truemoney.truemoneymobile.restructure.common.base.TrueResponse
import kh.com.truemoney.truemoneymobile.restructure.common.helper.NewTrueResponse
import kh.com.truemoney.truemoneymobile.restructure.common.helper.PostLoadRequestGenerator
import kh.com.truemoney.truemoneymobile.restructure.common.helper.Requester
import kh.com.truemoney.truemoneymobile.restructure.common.helper.TrueInternalError
import kh.com.truemoney.truemoneymobile.restructure.common.model.Balance
import kh.com.truemoney.truemoneymobile.restructure.common.model.MoneyDrop
import kh.com.truemoney.truemoneymobile.restructure.common.model.PostLoadRequestParam
import kh.com.truemoney.truemoneymobile.restructure.common.model.UserBalance
import kh.com.truemoney.truemoneymobile.restructure.localStorage.floatingButton.FloatingButtonDao
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.topMenu.HomeTopMenu
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.topMenu.HomeTopMenuDao
import kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.OccupationItem
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange.ExchangeRate
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyTransferInput.MoneyTransferTransferType
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyTransferInput.TransferTypeType
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyTransferInput.TransfersTypeOption
import kh.com.truemoney.truemoneymobile.ui.main.homepage.FloatingButtonConfig
import kh.com.truemoney.truemoneymobile.utils.EndPoint
import kh.com.truemoney.truemoneymobile.utils.NDK
import kh.com.truemoney.truemoneymobile.utils.extension.toModel
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult
import kh.com.truemoney.truesdkrequest.requester.AppRequester

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import org.json.JSONObject

/**
 * Every dependency is injected and none of them is mutated, so the repository holds no state of
 * its own; all persistence goes through the DAOs and profile stores it is given.
 */
class DataLoadRepositoryImpl @Inject constructor(
    private val requester: Requester,
    private val trueToken: TrueToken,
    private val requestSDK: TrueRequestSDK,
    private val topMenuDao: HomeTopMenuDao,
    private val trueProfile: TrueProfile,
    private val floatingButtonDao: FloatingButtonDao,
    private val trueProfileNew: TrueProfileNew,
    private val appRequester: AppRequester,
) : DataLoadRepository {

    /**
     * Sends an unsigned GET with an empty JSON body. A transport or server error is passed through
     * unchanged.
     */
    override suspend fun getExchangeRate(): NewTrueResponse<ExchangeRate> {
        val endpointString = EndPoint.MoneyExchangeRate.generateEndpointString()
        val responseHandled = requester.requestServiceHandled(
            endPoint = endpointString,
            method = Requester.Method.GET,
            withSignature = false,
            body = JSONObject(),
        )

        responseHandled.error?.let {
            return NewTrueResponse(error = it)
        }

        // The safe cast means any payload that is not a JSONObject produces an empty response
        // instead of an exception.
        val jsonObject = (responseHandled.data as? JSONObject) ?: return NewTrueResponse()
        val exchangeRate = jsonObject.toString().toModel(ExchangeRate::class.java)
        return NewTrueResponse(data = exchangeRate)
    }

    /**
     * Emits up to two values: the cached config first, if one exists, then the config just
     * fetched. A collector must be ready to see the cached value replaced shortly after, or to see
     * nothing when there is no cache and the request yields no data.
     */
    override suspend fun getFloatingButtonConfig(): Flow<FloatingButtonConfig> =
        flow {
            var floatingButtonConfigCache = floatingButtonDao.get()

            if (floatingButtonConfigCache != null){
                emit(floatingButtonConfigCache)
            }

            val requestObject = JSONObject().apply {
                put("phoneNumber",trueProfile.getphonenumber())
            }

            val newTrueResonse =
                requester.requestServiceClean<FloatingButtonConfig, JSONObject>(
                    endPoint = "/internal/user-profile/api/app/float-icon",
                    method = Requester.Method.POST,
                    withSignature = true,
                    body = requestObject,
                    responseType = FloatingButtonConfig::class.java
                )

            // With no data the flow ends here, so the old cache stays in place and there is no
            // second emission.
            val floatingButtonConfig = newTrueResonse.data ?: return@flow

            // The table is cleared before the insert, so after each successful fetch it holds only
            // the config just received.
            floatingButtonDao.deleteAll()
            floatingButtonDao.insert(floatingButtonConfig)

            emit(floatingButtonConfig)
        }

    /**
     * Turns the callback SDK into a suspend call; each callback path resumes the continuation
     * exactly once. Asks the public pre-load endpoint for the moneyDrop section only, using the
     * NDK key. A failure, a null response and an undecodable body all give an empty TrueResponse,
     * so the caller cannot tell them apart.
     */
    override suspend fun getMoneyDrop(): TrueResponse<MoneyDrop> =
        suspendCoroutine { continue_ ->
            val reqJson = JSONObject().apply {
                put("moneyDrop", JSONObject())
            }
            requestSDK.requestServicePublic(
                "/public/user-profile/api/app/pre-load",
                reqJson.toString(),
                NDK.getInstance().key,
                object : Responses {

                    override fun onFail(volleyError: JSONObject?) {
                        continue_.resume(TrueResponse())
                    }

                    @SuppressLint("SuspiciousIndentation")
                    override fun onSuccess(response: JSONObject?) {
                        if (response == null)
                            return continue_.resume(TrueResponse())

                        val postLoadData =
                            ResponseDecoder().decode(response, PreLoad.PreLoadData::class.java)
                                ?: return continue_.resume(TrueResponse())

                        continue_.resume(
                            TrueResponse(
                                status = postLoadData.status,
                                data = postLoadData.data?.moneyDrop
                            )
                        )
                    }
                })
        }

    /**
     * Callback variant of occupation loading: the raw SDK response goes straight to the caller's
     * responses, with the stored access token and no signature, and nothing is parsed here.
     */
    override fun getOccupations(responses: Responses) {
        val reqJson = JSONObject().apply {
            put("occupation", JSONObject())
        }
        requestSDK.requestServicesMethodPOSTNoSignature(
            "/plain/user-profile/api/app/post-load",
            reqJson.toString(),
            trueToken.accessToken,
            responses
        )
    }

    /**
     * Returns whatever setupHomeTopMenu last stored; it is empty until that has run.
     */
    override suspend fun getTopMenuList(): List<HomeTopMenu> = topMenuDao.getAll()

    /**
     * Only the first entry of transferTypes decides isWalletUser, while the full list is passed
     * on. For example, if the first entry is TrueToTrue with isSelected true, the result is true;
     * if the first entry is any other type, it is false even when a later TrueToTrue entry is
     * selected. An empty list or an unparseable payload gives an empty response.
     */
    override suspend fun getTransferType(phoneNumber: String):  NewTrueResponse<TransfersTypeOption> {
        val requestObject = JSONObject().apply {
            put("phoneNumber", phoneNumber)
        }

        val responseHandled = requester.requestServiceHandled(
            endPoint = "/internal/remittance/api/domestic/mobile/check/transfer-type",
            method = Requester.Method.POST,
            withSignature = true,
            body = requestObject,
        )

        responseHandled.error?.let {
            return NewTrueResponse(error = it)
        }

        val jsonObject = responseHandled.data ?: return NewTrueResponse()
        val transferType = jsonObject.toString().toModel(MoneyTransferTransferType::class.java) ?: return NewTrueResponse()

        val transferTypeItem = transferType.transferTypes.firstOrNull() ?: return NewTrueResponse()

        val isTrueToTrueSelected = TransferTypeType.getType(transferTypeItem.transferType) == TransferTypeType.TrueToTrue && transferTypeItem.isSelected

        val type = TransfersTypeOption(
            isWalletUser = isTrueToTrueSelected,
            transferType = transferType.transferTypes,
        )

        return NewTrueResponse(data = type)
    }

    /**
     * Launches on the main dispatcher in a new scope tied to no lifecycle, so the work is not
     * cancelled with the caller. onCompleted runs whether or not a balance was obtained, and the
     * callback carries no result.
     */
    override fun refreshUserBalance(onCompleted: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            val userBalance = retrieveUserBalance()
            userBalance.data?.let { trueProfileNew.setBalance(it) }
            onCompleted.invoke()
        }
    }

    /**
     * Returns AppRequester's result unchanged, sending the generated post-load body unencrypted.
     */
    override suspend fun getUserProfilePostLoad(
        requests: List<PostLoadRequestParam>
    ): AppDataSourceResult<PostLoad.PostLoadData> {

        val jsonObject = PostLoadRequestGenerator().generate(requests)

        return appRequester.request(
            endPoint = "/plain/user-profile/api/app/post-load",
            method = AppRequester.Method.POST,
            encrypt = false,
            body = jsonObject,
            responseType = PostLoad.PostLoadData::class.java
        )
    }

    /**
     * Works from a Kotlin Result. On success, a null value or a body that ResponseDecoder cannot
     * decode becomes an empty TrueResponse. On failure, only a TrueInternalError keeps the
     * server's JSON in the TrueError; any other exception yields a TrueError with a null error
     * object.
     */
    override suspend fun retrievePostLoadData(
        requests: List<PostLoadRequestParam>
    ): TrueResponse<PostLoad.PostLoadData> {

        val jsonObject = PostLoadRequestGenerator().generate(requests)

        val result = requester.requestService(
            endPoint = "/plain/user-profile/api/app/post-load",
            method = Requester.Method.POST,
            withSignature = false,
            body = jsonObject
        )

        return if (result.isSuccess) {
            val data = result.getOrNull() ?: return TrueResponse()

            val postLoadData = ResponseDecoder().decode(data, PostLoad.PostLoadData::class.java)

            postLoadData ?: TrueResponse()
        } else {
            when (val error = result.exceptionOrNull()) {
                is TrueInternalError -> TrueResponse(error = TrueError(errorObject = error.jsonObject))
                else -> { TrueResponse(error = TrueError(errorObject = null)) }
            }
        }
    }

    /**
     * Same generated body as the post-load calls, but sent to the public pre-load endpoint with
     * encryption on.
     */
    override suspend fun retrievePreloadData(params: List<PostLoadRequestParam>): AppDataSourceResult<PreLoad.PreLoadData> =
        appRequester.request(
            endPoint = "/public/user-profile/api/app/pre-load",
            method = AppRequester.Method.POST,
            encrypt = true,
            body = PostLoadRequestGenerator().generate(params),
            responseType = PreLoad.PreLoadData::class.java
        )

    /**
     * Requests only the Balance section and parses the balance array item by item with Gson. A
     * non-null UserBalance is also saved to TrueProfileNew before it is returned, so callers get
     * the stored profile updated as a side effect.
     */
    override suspend fun retrieveUserBalance(): NewTrueResponse<UserBalance> {
        val jsonObject = PostLoadRequestGenerator().generate(listOf(Balance))

        val responseHandled = requester.requestServiceHandled(
            endPoint = "/plain/user-profile/api/app/post-load",
            method = Requester.Method.POST,
            withSignature = false,
            body = jsonObject
        )

        responseHandled.error?.let {
            return NewTrueResponse(error = it)
        }

        val balanceArray = (responseHandled.data?.optJSONArray("balance")) ?: return NewTrueResponse()

        val balanceList = arrayListOf<PostLoad.Balance>()

        for (i in 0 until balanceArray.length()) {
            // A single entry that is not an object makes the whole result empty, unlike
            // getOccupations, which skips such entries.
            val item = balanceArray.optJSONObject(i) ?: return NewTrueResponse()
            balanceList.add(Gson().fromJson(item.toString(), PostLoad.Balance::class.java))
        }

        val userBalance = balanceList.toUserBalance()
        userBalance?.let { trueProfileNew.setBalance(userBalance) }
        return NewTrueResponse(data = userBalance)
    }

    /**
     * Filters the server's menu, keeps at most eight items, numbers them, replaces the stored menu
     * with them and returns them in the server's type.
     */
    override suspend fun setupHomeTopMenu(
        topMenuList: List<PostLoad.TopMenu>,
        salaryAdvancement: PostLoad.SalaryAdvancement?,
        isShowPersonalLoan: Boolean,
        hasSalaryAdvanceLoan: Boolean
    ): List<PostLoad.TopMenu> {

        val availableTopMenu = arrayListOf<PostLoad.TopMenu>()

        // && binds tighter than ||, so salary advance is shown only when salaryAdvancement is
        // non-null and either hasSalaryAdvanceLoan is true or the feature is both enabled and
        // eligible. For example, enabled true, eligible false and no loan hides it, while the same
        // values with hasSalaryAdvanceLoan true show it.
        val isShowSalaryAdvance = (salaryAdvancement == null || !hasSalaryAdvanceLoan
                && (!salaryAdvancement.isFeatureEnabled || !salaryAdvancement.isEligible)).not()

        // Items with any other app link are always kept, and the server's order is preserved.
        topMenuList.forEach { item ->
            when(item.appLink){
                "tmncustomerkh://salary-advance" -> if(isShowSalaryAdvance) availableTopMenu.add(item)
                "tmncustomerkh://personal-loan" -> if(isShowPersonalLoan) availableTopMenu.add(item)
                else -> availableTopMenu.add(item)
            }
        }

        // Caps the menu at eight items: ten filtered items become the first eight, and three stay
        // three. subList is a view over availableTopMenu, which is not changed afterwards.
        val trimmedList = availableTopMenu.subList(0, minOf(8, availableTopMenu.size))

        // Priority is the 1-based position after filtering, so sortedBy leaves the order as it is.
        val homeTopMenuList = trimmedList.mapIndexed { index, he ->
            HomeTopMenu(
                id = 0,
                title = he.title,
                titleKh = he.titleKh,
                appLink = he.appLink,
                bannerId = he.bannerId,
                logo = he.logo,
                priority = index + 1,
                badgeName = he.badgeName
            )
        }.sortedBy { it.priority }

        // Clearing before the insert replaces the stored menu completely, so items dropped by the
        // filter or the cap do not linger.
        topMenuDao.deleteAll()
        topMenuDao.insert(homeTopMenuList)

        // The Gson round trip copies each HomeTopMenu into PostLoad.TopMenu by matching JSON field
        // names; TopMenu fields that HomeTopMenu lacks keep Gson's defaults.
        return homeTopMenuList.map { he ->
            Gson().fromJson(Gson().toJson(he), PostLoad.TopMenu::class.java)
        }
    }

    /**
     * Unlike the other handled calls, this never returns the error: a failed request and a missing
     * occupation array both give a successful response with an empty list.
     */
    override suspend fun getOccupations(): NewTrueResponse<List<OccupationItem>> {
        val reqJson = JSONObject().apply {
            put("occupation", JSONObject())
        }

        val responseHandled = requester.requestServiceHandled(
            endPoint = "/plain/user-profile/api/app/post-load",
            method = Requester.Method.POST,
            withSignature = false,
            body = reqJson
        )

        val jsonObject = (responseHandled.data?.optJSONArray("occupation")) ?: return NewTrueResponse(
            data = emptyList()
        )

        val listOccupations = arrayListOf<OccupationItem>()

        for (i in 0 until jsonObject.length()) {
            // Entries that are not objects are skipped. org.json's optString returns an empty
            // string for a missing key, so absent names become empty strings.
            val jsonObject = jsonObject.optJSONObject(i) ?: continue

            val occupation = OccupationItem(
                name = jsonObject.optString("name") ?: "",
                nameKh = jsonObject.optString("nameLocal") ?: ""
            )

            listOccupations.add(occupation)
        }

        return NewTrueResponse(
            data = listOccupations
        )
    }
}
