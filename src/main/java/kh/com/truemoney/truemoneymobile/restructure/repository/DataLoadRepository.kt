/*
 * Declares the app's data-loading operations: preload and post-load fetches driven by a list of
 * PostLoadRequestParam, plus the user balance, top menu, exchange rate, occupations, transfer
 * types, floating button config and money drop. Results come in three wrapper types
 * (AppDataSourceResult, TrueResponse, NewTrueResponse), so each caller must unwrap the type its
 * own method declares. Two members do not suspend and return nothing: refreshUserBalance reports
 * through a callback, and one getOccupations overload reports through a Responses object.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import kh.com.truemoney.truemoneymobile.models.auth.PostLoad
import kh.com.truemoney.truemoneymobile.models.auth.PreLoad
import kh.com.truemoney.truemoneymobile.restructure.common.base.TrueResponse
import kh.com.truemoney.truemoneymobile.restructure.common.helper.NewTrueResponse
import kh.com.truemoney.truemoneymobile.restructure.common.model.MoneyDrop
import kh.com.truemoney.truemoneymobile.restructure.common.model.PostLoadRequestParam
import kh.com.truemoney.truemoneymobile.restructure.common.model.UserBalance
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.topMenu.HomeTopMenu
import kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.OccupationItem
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange.ExchangeRate
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyTransferInput.TransfersTypeOption
import kh.com.truemoney.truemoneymobile.ui.main.homepage.FloatingButtonConfig
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult
import kotlinx.coroutines.flow.Flow

interface DataLoadRepository {

    suspend fun retrievePreloadData(params: List<PostLoadRequestParam>): AppDataSourceResult<PreLoad.PreLoadData>

    suspend fun getUserProfilePostLoad(requests: List<PostLoadRequestParam>): AppDataSourceResult<PostLoad.PostLoadData>

    suspend fun retrievePostLoadData(requests: List<PostLoadRequestParam>): TrueResponse<PostLoad.PostLoadData>

    /**
     * Does not suspend and returns no balance; callers must read the balance elsewhere once
     * onCompleted runs.
     */
    fun refreshUserBalance(onCompleted: () -> Unit)

    suspend fun retrieveUserBalance(): NewTrueResponse<UserBalance>

    suspend fun getTopMenuList(): List<HomeTopMenu>

    suspend fun getExchangeRate(): NewTrueResponse<ExchangeRate>

    /**
     * Callback overload; the suspending overload below returns the list wrapped in NewTrueResponse
     * instead.
     */
    fun getOccupations(responses: Responses)

    suspend fun getOccupations(): NewTrueResponse<List<OccupationItem>>

    suspend fun getTransferType(phoneNumber: String): NewTrueResponse<TransfersTypeOption>

    suspend fun getFloatingButtonConfig(): Flow<FloatingButtonConfig?>

    suspend fun getMoneyDrop(): TrueResponse<MoneyDrop>

    /**
     * Takes the server's top menu list plus the salary-advance and loan flags and returns a list
     * of the same element type.
     */
    suspend fun setupHomeTopMenu(topMenuList: List<PostLoad.TopMenu>, salaryAdvancement: PostLoad.SalaryAdvancement?,
                         isShowPersonalLoan: Boolean,
                         hasSalaryAdvanceLoan: Boolean): List<PostLoad.TopMenu>
}
