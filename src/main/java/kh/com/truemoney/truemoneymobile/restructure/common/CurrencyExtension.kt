package kh.com.truemoney.truemoneymobile.restructure.common

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

fun String.formatKhr(): String {
    val amount = this
    if (amount.isEmpty()) {
        return "0"
    }
    if (amount.toDouble() == 0.0) {
        return "0"
    }
    // Define symbols for formatting numbers
    val symbols = DecimalFormatSymbols().apply {
        decimalSeparator = '.'
        groupingSeparator = ','
    }
    // Create a DecimalFormat for thousands grouping
    val formatter = DecimalFormat("#,###", symbols)
    return formatter.format(amount.toDouble())
}

fun String.formatUsd() : String
{
    val amount = this
    if(amount.isEmpty())
    {
        return "0"
    }
    if(amount.toDouble() == 0.0)
    {
        return "0"
    }
    val isAmountHasFraction = amount.toDouble() % 1 != 0.0
    // Whole amounts return early without grouping, so "1234" gives "1234", not "1,234".
    if(!isAmountHasFraction){
        val amountIntegerOnly = amount.toDouble().toLong()
        return amountIntegerOnly.toString()
    }
    // Define symbols for formatting numbers
    val symbols = DecimalFormatSymbols().apply {
        decimalSeparator = '.'
        groupingSeparator = ','
    }

    // Create a DecimalFormat for thousands grouping
    val formatter = DecimalFormat("#,###.##", symbols).apply {
        roundingMode = RoundingMode.DOWN
        maximumFractionDigits = 2
    }


    return formatter.format(amount.toDouble())
}
