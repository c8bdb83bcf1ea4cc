/*
 * Carries a session ID and a Double amount; Gson maps sessionId to the "session_id" key.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

import com.google.gson.annotations.SerializedName

data class ExecuteOrderPersonalLoanRepaymentParam(
    @SerializedName("session_id")
    val sessionId: String,
    val amount: Double)
