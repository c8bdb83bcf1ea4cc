/*
 * Declares service operations for foreign exchange and salary advance. The exchange call passes
 * all seven values as strings. The advance review takes an integer amount and returns the older
 * TrueResponse type. The stored advance data is read without suspending.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import kh.com.truemoney.truemoneymobile.models.auth.PostLoad
import kh.com.truemoney.truemoneymobile.restructure.common.base.TrueResponse
import kh.com.truemoney.truemoneymobile.restructure.common.helper.NewTrueResponse
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeConfirm.ForeignExchangeResult
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest.SalaryAdvanceSummaryModel

interface TrueMoneyServiceRepository {
    suspend fun executeForeignExchange(
        sourceCurrency: String,
        targetCurrency: String,
        amount: String,
        currency: String,
        sellRate: String,
        buyRate: String,
        finalAmount: String
    ): NewTrueResponse<ForeignExchangeResult>
    suspend fun reviewRequestedAdvance(amount: Int): TrueResponse<SalaryAdvanceSummaryModel>
    fun getSalaryAdvanceData(): PostLoad.SalaryAdvancement?
}
