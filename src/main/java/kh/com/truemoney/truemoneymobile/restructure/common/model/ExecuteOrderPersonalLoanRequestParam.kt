/*
 * Pairs a session ID with a Double amount, which Gson maps to the "session_id" and
 * "principle_amount" keys.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

import com.google.gson.annotations.SerializedName

data class ExecuteOrderPersonalLoanRequestParam(
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("principle_amount")
    val principleAmount: Double)
