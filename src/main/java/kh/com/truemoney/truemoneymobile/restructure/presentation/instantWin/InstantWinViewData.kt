/*
 * Groups a won amount with its currency and a list of prize strings.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.instantWin

data class InstantWinViewData(
    val wonAmount : Double,
    val currency : String,
    val prizes : List<String>
)
