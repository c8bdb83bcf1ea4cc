/*
 * Turns numeric amount strings into display text and extracts the USD and KHR balances from a
 * collection. The same balances can be persisted through TrueProfile. The formatters fix their
 * separators so output does not depend on device locale.
 */
package kh.com.truemoney.truemoneymobile.utils.extension

import android.content.Context
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.models.auth.PostLoad

fun String.displayUsdWithAmount(): String = "USD $this"

fun String.formatKhr(): String {
    // Explicit symbols keep comma grouping and dot decimals even on locales that swap them.
    val otherSymbols = DecimalFormatSymbols()
    otherSymbols.decimalSeparator = '.'
    otherSymbols.groupingSeparator = ','
    return DecimalFormat("#,###", otherSymbols).format(toDouble())
}

fun String.formatUsd(): String {
    val otherSymbols = DecimalFormatSymbols()
    otherSymbols.decimalSeparator = '.'
    otherSymbols.groupingSeparator = ','
    // Up to two decimals are kept and trailing zeros dropped: "1234.5" gives "1,234.5" and "1000"
    // gives "1,000".
    return DecimalFormat("#,###.##", otherSymbols).format(toDouble())
}

/**
 * Returns USD first and KHR second. A currency absent from the collection stays "". When a
 * currency appears more than once, the last entry wins.
 */
fun Collection<PostLoad.Balance>.getBalance(context: Context): Pair<String, String> {
    var usdBalance = ""
    var khrBalance = ""
    this.onEach { balance ->
        when (balance.currency) {
            PostLoad.Balance.USD -> {
                usdBalance = "${balance.balance}"
            }
            PostLoad.Balance.KHR -> {
                khrBalance = "${balance.balance}"
            }
        }
    }
    return Pair(usdBalance, khrBalance)
}

/**
 * Each balance is written as it is met, so a repeated currency ends with its last value stored.
 * Currencies other than USD and KHR are ignored.
 */
fun Collection<PostLoad.Balance>.saveBalance(context: Context) {
    var profile = TrueProfile(context)
    this.onEach { balance ->
        when (balance.currency) {
            PostLoad.Balance.USD -> {
                profile.saveBalUSD(balance.balance)
            }
            PostLoad.Balance.KHR -> {
                profile.saveBalKHR(balance.balance)
            }
        }
    }
}
