/*
 * Implements PersonalLoanRepository by sending each call to a loan endpoint through AppRequester.
 * Every method builds a typed parameter object, turns it into a JSON string with toJsonString and
 * parses that back into a JSONObject for the body. It then asks for encryption and a response
 * mapped to the matching model class. The create methods post to check endpoints and the execute
 * methods post to confirm endpoints, while only the status lookup uses GET, with the order id in
 * the path and an empty body. No state is kept between calls.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import javax.inject.Inject

import kh.com.truemoney.truemoneymobile.restructure.common.model.CreateOrderPersonalLoanRepaymentParam
import kh.com.truemoney.truemoneymobile.restructure.common.model.CreateOrderPersonalLoanRequestParam
import kh.com.truemoney.truemoneymobile.restructure.common.model.ExecuteOrderPersonalLoanRepaymentParam
import kh.com.truemoney.truemoneymobile.restructure.common.model.ExecuteOrderPersonalLoanRequestParam
import kh.com.truemoney.truemoneymobile.restructure.common.model.RecentLoanHistoryParam
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.CreateOrderPersonalLoanRepaymentResponse
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.CreateOrderPersonalLoanRequestResponse
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.ExecuteOrderPersonalLoanRepaymentResponse
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.ExecuteOrderPersonalLoanRequestResponse
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.LoanStatusData
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.RecentLoanResponse
import kh.com.truemoney.truemoneymobile.utils.extension.toJsonString
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult
import kh.com.truemoney.truesdkrequest.requester.AppRequester

import org.json.JSONException
import org.json.JSONObject

class PersonalLoanRepositoryImpl @Inject constructor(
    private val appRequester: AppRequester,
) : PersonalLoanRepository {

    @Throws(JSONException::class)
    override suspend fun getRecentLoanHistory(
        pageSize: Int,
        pageIndex: Int,
        status: String
    ): AppDataSourceResult<RecentLoanResponse> {

        // Named arguments keep each value in its field even though the constructor lists pageIndex
        // before pageSize, so getRecentLoanHistory(20, 1, status) sends pageSize 20 and pageIndex
        // 1.
        val body = RecentLoanHistoryParam(
            pageIndex = pageIndex,
            pageSize = pageSize,
            status = status
        )

        // The first type argument is the model the response becomes, matching responseType, and
        // the second is the body type.
        return appRequester.request<RecentLoanResponse, JSONObject>(
            endPoint = "/internal/loan/personal-loan/mobile/list-history",
            method = AppRequester.Method.POST,
            encrypt = true,
            body = body.toJsonString().run { JSONObject(this) },
            responseType = RecentLoanResponse::class.java
        )

    }

    /**
     * This is step one of a loan request, which posts the amount and the partner-staff flag to the
     * check endpoint.
     */
    override suspend fun createPersonalLoanRequestOrder(
        amount: Double,
        isPartnerStaff: Boolean
    ): AppDataSourceResult<CreateOrderPersonalLoanRequestResponse> {

        val body = CreateOrderPersonalLoanRequestParam(
            amount = amount,
            isPartnerStaff = isPartnerStaff
        )

        return appRequester.request<CreateOrderPersonalLoanRequestResponse, JSONObject>(
            endPoint = "/internal/loan/personal-loan/mobile/check",
            method = AppRequester.Method.POST,
            encrypt = true,
            body = body.toJsonString().run { JSONObject(this) },
            responseType = CreateOrderPersonalLoanRequestResponse::class.java
        )

    }

    /**
     * This is step two of a loan request, which posts principleAmount together with sessionId to
     * the confirm endpoint.
     */
    override suspend fun executePersonalLoanRequestOrder(
        principleAmount: Double,
        sessionId: String
    ): AppDataSourceResult<ExecuteOrderPersonalLoanRequestResponse> {

        val body = ExecuteOrderPersonalLoanRequestParam(
            sessionId = sessionId,
            principleAmount = principleAmount
        )

        return appRequester.request<ExecuteOrderPersonalLoanRequestResponse, JSONObject>(
            endPoint = "/internal/loan/personal-loan/mobile/confirm",
            method = AppRequester.Method.POST,
            encrypt = true,
            body = body.toJsonString().run { JSONObject(this) },
            responseType = ExecuteOrderPersonalLoanRequestResponse::class.java
        )

    }

    /**
     * This is step one of a manual repayment, which posts the amount and the remark to the
     * manual-repayment check endpoint.
     */
    override suspend fun createPersonalLoanRepaymentOrder(
        amount: Double,
        remark: String
    ): AppDataSourceResult<CreateOrderPersonalLoanRepaymentResponse> {

        val body = CreateOrderPersonalLoanRepaymentParam(
            amount = amount,
            remark = remark
        )

        return appRequester.request<CreateOrderPersonalLoanRepaymentResponse, JSONObject>(
            endPoint = "/internal/loan/personal-loan/mobile/manual-repayment/check",
            method = AppRequester.Method.POST,
            encrypt = true,
            body = body.toJsonString().run { JSONObject(this) },
            responseType = CreateOrderPersonalLoanRepaymentResponse::class.java
        )

    }

    /**
     * This is step two of a manual repayment, which posts the amount together with sessionId to
     * the manual-repayment confirm endpoint.
     */
    override suspend fun executePersonalLoanRepaymentOrder(
        amount: Double,
        sessionId: String,
    ): AppDataSourceResult<ExecuteOrderPersonalLoanRepaymentResponse> {

        val body = ExecuteOrderPersonalLoanRepaymentParam(
            sessionId = sessionId,
            amount = amount
        )

        return appRequester.request<ExecuteOrderPersonalLoanRepaymentResponse, JSONObject>(
            endPoint = "/internal/loan/personal-loan/mobile/manual-repayment/confirm",
            method = AppRequester.Method.POST,
            encrypt = true,
            body = body.toJsonString().run { JSONObject(this) },
            responseType = ExecuteOrderPersonalLoanRepaymentResponse::class.java
        )
    }

    override suspend fun getLoanStatusData(
        orderId: String
    ): AppDataSourceResult<LoanStatusData> {

        // The order id is appended to the path as given, with no encoding, so orderId "A1"
        // requests .../notification/information/A1. The empty JSONObject fills the body argument
        // for this GET.
        return appRequester.request<LoanStatusData, JSONObject>(
            endPoint = "/internal/loan/personal-loan/mobile/notification/information/" + orderId,
            method = AppRequester.Method.GET,
            encrypt = true,
            body = JSONObject(),
            responseType = LoanStatusData::class.java
        )
    }

}
