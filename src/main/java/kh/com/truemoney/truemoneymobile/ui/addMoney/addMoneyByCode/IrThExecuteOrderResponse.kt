/*
 * Holds the reply to executing an order as one flat record of amounts, balances before and after,
 * channel charges and a timestamp.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode

import com.google.gson.annotations.SerializedName

/**
 * All values are nullable Strings that callers must parse and null-check; the JSON key cashoutCode
 * fills cashOutCode.
 */
data class IrThExecuteOrderResponse(
    val channelComm: String?,
    val receiverIdType: String?,
    val amount: String?,
    val receiverName: String?,
    val fee: String?,
    val prevBalance: String?,
    val discount: String?,
    val txn: String?,
    val senderPhone: String?,
    val totalAmount: String?,
    val postBalance: String?,
    val senderName: String?,
    @SerializedName("cashoutCode")
    val cashOutCode: String?,
    val receiverPhone: String?,
    val receiverId: String?,
    val currency: String?,
    val channelCreditAmt: String?,
    val channelCharge: String?,
    val timestamp: String?
)
