/*
 * Holds add-money-by-code settings read through Gson; every field is nullable, so a missing JSON
 * key leaves null for callers to handle.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode

import com.google.gson.annotations.SerializedName
import kh.com.truemoney.truemoneymobile.restructure.common.model.LocalizedString

data class AddMoneyByCodeConfig(
    val mtoCode: String?,
    val subTitle: LocalizedString?,
    val prefix: String?,
    @SerializedName("isEnabled")
    val isEnabled: Boolean?,
    val logo: String?,
    val title: LocalizedString?,
    val message: KycLevelMessage?
) {
    /**
     * The JSON keys level_1 and level_2 each map to an optional Message with localized title and
     * content.
     */
    data class KycLevelMessage(
        @SerializedName("level_1")
        val level1: Message?,
        @SerializedName("level_2")
        val level2: Message?
    )

    data class Message(
        val title: LocalizedString?,
        val content: LocalizedString?
    )
}
