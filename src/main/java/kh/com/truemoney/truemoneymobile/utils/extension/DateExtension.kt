/*
 * Converts date strings between DatePattern formats, shifting from UTC to the device time zone,
 * parses strings into Date values, and counts the days left until a date. Most functions fall back
 * instead of throwing: to the input string, to the current time, or to "". getEndDate is the
 * exception, as it lets a parse failure reach the caller.
 */
package kh.com.truemoney.truemoneymobile.utils.extension

import java.math.RoundingMode
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kh.com.truemoney.truemoneymobile.utils.DatePattern

/**
 * Parses the text as UTC and formats it in the device zone. For example, 10:00 UTC shows as 17:00
 * on a device at UTC+7. Any parse failure or null result returns the original string unchanged.
 */
fun String.formatDateWithUTC(fromPattern: DatePattern, toPattern: DatePattern): String {
    return runCatching {
        SimpleDateFormat(fromPattern.format, Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.let { format ->
            format.parse(this)?.let { date ->
                SimpleDateFormat(toPattern.format, Locale.ENGLISH).apply {
                    timeZone = TimeZone.getDefault()
                }.format(date)
            }
        }
    }.getOrNull() ?: this
}

/**
 * Parsing still uses English, but the output uses Locale(lang), so month and day names come out in
 * that language.
 */
fun String.formatDateWithUTCBaseOnLocale(
    fromPattern: DatePattern,
    toPattern: DatePattern,
    lang: String
): String {
    return runCatching {
        SimpleDateFormat(fromPattern.format, Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.let { format ->
            format.parse(this)?.let { date ->
                SimpleDateFormat(
                    toPattern.format,
                    Locale(lang)
                ).apply {
                    timeZone = TimeZone.getDefault()
                }.format(date)
            }
        }
    }.getOrNull() ?: this
}

/**
 * Formats now with the day-month-year pattern, dropping the time of day, and parses it back as
 * UTC. The result is the current day at UTC midnight. The receiver is returned only if this chain
 * throws.
 */
fun Date.getCurrentDateWithUtc(): Date {
    return runCatching {
        val currentDateString =
            SimpleDateFormat(DatePattern.DayMonthYearSeparateBySpace.format, Locale.ENGLISH).format(
                Date()
            )
        currentDateString.getParseDateWithUtc(DatePattern.DayMonthYearSeparateBySpace)
    }.getOrNull() ?: this
}

/**
 * Same as getCurrentDateWithUtc, but parsed in the device zone, which gives local midnight of
 * today.
 */
fun Date.getCurrentDateWithNoUtc(): Date {
    return runCatching {
        val currentDateString =
            SimpleDateFormat(DatePattern.DayMonthYearSeparateBySpace.format, Locale.ENGLISH).format(
                Date()
            )
        currentDateString.getParseDateWithNoUtc(DatePattern.DayMonthYearSeparateBySpace)
    }.getOrNull() ?: this
}

/**
 * compare with current date , in case current date passes the target date .
 * This method will return 0
 * otherwise, return the number of days
 */
fun String.getEndDate(datePattern: DatePattern): Int {
    val expireDate =
        SimpleDateFormat(datePattern.format, Locale.ENGLISH).parse(this)?.time ?: 0L
    val currentDate = Calendar.getInstance().time.time
    // The millisecond difference is divided by 86,400,000 to give fractional days.
    val days: Double = (expireDate - currentDate) / (1000.0 * 60 * 60 * 24)
    val decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
    val decimalFormat = DecimalFormat("#", decimalFormatSymbols)
    // UP rounds away from zero, so any partial day counts as a whole one. A date 36 hours ahead
    // gives 1.5, which becomes 2. A past date or the current moment gives 0.
    decimalFormat.roundingMode = RoundingMode.UP
    var date = 0
    if (days > 0) {
        decimalFormat.format(days).toIntOrNull()?.let {
            date = it
        }
    }
    return date
}

/**
 *
 * Reformat date from one pattern to another
 */

fun String.getFormatDate(fromPattern: DatePattern, toPattern: DatePattern): String =
    runCatching {
        val fromFormat: DateFormat = SimpleDateFormat(fromPattern.format, Locale.ENGLISH)
        val toFormat: DateFormat = SimpleDateFormat(toPattern.format, Locale.ENGLISH)
        // Unparseable text throws, so runCatching yields "". Only a null parse result falls back
        // to now.
        val date: Date = fromFormat.parse(this) ?: Calendar.getInstance().time
        toFormat.format(date)
    }.getOrDefault("")

/**
 *
 * Parse date with utc
 */
fun String.getParseDateWithUtc(fromPattern: DatePattern): Date {
    return runCatching {
        val format = SimpleDateFormat(fromPattern.format, Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        // The text is read as UTC. A null result or any exception gives the current time instead.
        format.parse(this) ?: Calendar.getInstance().time
    }.getOrDefault(Calendar.getInstance().time)
}


/**
 *
 * Parse date with no utc
 */
fun String.getParseDateWithNoUtc(fromPattern: DatePattern): Date {
    return runCatching {
        // No zone is set, so the text is read in the device's default time zone.
        val format = SimpleDateFormat(fromPattern.format, Locale.ENGLISH)
        format.parse(this) ?: Calendar.getInstance().time
    }.getOrDefault(Calendar.getInstance().time)
}
