/*
 * Holds the single order id for executing an order. Without @SerializedName, Gson uses the name
 * orderId.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode

data class AddMoneyByIrThExecuteOrderParam(
    val orderId: String,
)
