/*
 * Holds the three strings sent when creating an order. Gson writes each field under the snake_case
 * name given in its annotation.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode

import com.google.gson.annotations.SerializedName

data class AddMoneyByIrThCodeCreateOrderParam(
    @SerializedName("cash_out_by")
    val cashOutBy: String,
    @SerializedName("cashout_code")
    val cashOutCode: String,
    @SerializedName("mto_code")
    val mtoCode: String,
)
