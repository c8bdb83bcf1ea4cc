/*
 * Pairs a nullable error message with a nullable error code.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

data class KycUpgradeCustomerInfoContinueFailureLog(
    val errorMessage: String?,
    val errorCode: String?
)
