/*
 * Pairs a freeze reason with an optional end time string, which is null when none is given.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc

data class CardFreezeStatus(
    val reason: FreezeReason,
    val endTime: String? = null
)
