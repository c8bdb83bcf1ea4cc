/*
 * Models virtual card settings as a list of entries whose keys are limited to a fixed set of
 * config types, and each type is tied to its raw key string.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

data class VirtualCardConfig(val configs: List<ConfigData>){

    enum class ConfigType(val rawKey: String) {
        MaximumDailyLimit("maximum_daily_limit"),
        MaximumDailyTransactionCount("maximum_daily_transaction_count"),
        TermConditionUrl("term_condition_url"),
        IssuingFee("issuing_fee"),
        EligibleCustomerAge("eligible_customer_age"),
        MinimumBalanceDisplayCardDetail("minimum_balance_display_card_detail");

        companion object {
            /**
             * Exact, case-sensitive match on rawKey, so "Issuing_Fee" returns null.
             */
            fun getType(dataKey: String): ConfigType? {
                return values().firstOrNull { it.rawKey == dataKey }
            }
        }
    }

    /**
     * configValue is kept as text whatever the configKey type is.
     */
    data class ConfigData(
        val configKey: ConfigType,
        val configValue: String,
        val configDescription: String? = null,
        val createdTimeStamp: String? = null,
        val lastUpdatedTimeStamp: String? = null
    )
}
