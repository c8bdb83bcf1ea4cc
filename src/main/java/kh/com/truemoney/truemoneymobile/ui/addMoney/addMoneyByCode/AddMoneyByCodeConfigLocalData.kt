/*
 * Pairs the config, kept as a raw JSON string, with createdAt text.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode

data class AddMoneyByCodeConfigLocalData(
    val addMoneyByCodeConfigJsonString: String,
    val createdAt: String
)
