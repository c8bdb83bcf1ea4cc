/*
 * Holds the reply to an order-creation request: an order id plus a nested detail record, mapped
 * from JSON with Gson annotations.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode

import com.google.gson.annotations.SerializedName

data class IrThCreateOrderResponse(
    val orderId: String?,
    val dataDetail: DataDetail?,
) {
    /**
     * Every field is a nullable String, so amounts and fees stay unparsed, and the JSON key
     * cashoutCode fills cashOutCode.
     */
    data class DataDetail(
        val senderPhone: String?,
        val receiverIdType: String?,
        val senderName: String?,
        val amount: String?,
        @SerializedName("cashoutCode")
        val cashOutCode: String?,
        val receiverPhone: String?,
        val receiverId: String?,
        val internalOrderId: String?,
        val receiverName: String?,
        val fee: String?,
        val discount: String?,
        val currency: String?,
    )
}
