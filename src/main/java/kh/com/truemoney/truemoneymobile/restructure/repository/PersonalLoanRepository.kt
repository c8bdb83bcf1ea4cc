/*
 * Declares the six suspend operations for personal loans: paging through loan history, a loan
 * request flow and a repayment flow that each split into a create step and an execute step, and a
 * status lookup by order id. Every result comes back wrapped in AppDataSourceResult.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.CreateOrderPersonalLoanRepaymentResponse
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.CreateOrderPersonalLoanRequestResponse
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.ExecuteOrderPersonalLoanRepaymentResponse
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.ExecuteOrderPersonalLoanRequestResponse
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.LoanStatusData
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.RecentLoanResponse
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult

import org.json.JSONException

interface PersonalLoanRepository {

    /**
     * Only this method declares JSONException, which matters to Java callers because Kotlin itself
     * does not enforce checked exceptions.
     */
    @Throws(JSONException::class)
    suspend fun getRecentLoanHistory(
        pageSize: Int,
        pageIndex: Int,
        status: String,
    ) : AppDataSourceResult<RecentLoanResponse>

    suspend fun createPersonalLoanRequestOrder(
        amount: Double,
        isPartnerStaff: Boolean,
    ) : AppDataSourceResult<CreateOrderPersonalLoanRequestResponse>

    /**
     * The execute steps take a sessionId next to the amount, while the create steps take no
     * session.
     */
    suspend fun executePersonalLoanRequestOrder(
        principleAmount: Double,
        sessionId: String,
    ) : AppDataSourceResult<ExecuteOrderPersonalLoanRequestResponse>

    suspend fun createPersonalLoanRepaymentOrder(
        amount: Double,
        remark: String,
    ) : AppDataSourceResult<CreateOrderPersonalLoanRepaymentResponse>

    suspend fun executePersonalLoanRepaymentOrder(
        amount: Double,
        sessionId: String,
    ) : AppDataSourceResult<ExecuteOrderPersonalLoanRepaymentResponse>

    suspend fun getLoanStatusData(
        orderId: String
    ) : AppDataSourceResult<LoanStatusData>
}
