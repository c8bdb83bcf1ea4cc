/*
 * Amount and remark for a personal loan repayment order.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

data class CreateOrderPersonalLoanRepaymentParam(val amount: Double, val remark: String)
