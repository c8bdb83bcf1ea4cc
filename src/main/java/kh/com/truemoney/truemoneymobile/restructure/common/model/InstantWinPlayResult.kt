/*
 * Holds an optional prize list, which Gson reads from the "true_race_prizes" key, and an optional
 * prize history; both default to null.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

import com.google.gson.annotations.SerializedName

data class InstantWinPlayResult(
    @SerializedName("true_race_prizes")
    val luckyDrawPrizes: List<LuckyDrawPrize>? = null,
    val prizeHistory: InstantWinPrizeHistory? = null
)
