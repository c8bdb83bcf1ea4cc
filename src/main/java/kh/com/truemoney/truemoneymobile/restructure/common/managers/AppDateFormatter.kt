/*
 * Declares how the app converts date-time strings between fixed patterns, reads the current time
 * and compares a time against now; each pattern value carries its own UTC flag next to its format
 * string.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers

interface AppDateFormatter {

    sealed class AppDateFormat(val format: String) {
        abstract val isUTC: Boolean

        /**
         * The 'Z' is quoted, so the pattern treats it as a literal letter; whether the time is
         * treated as UTC comes from isUTC, not from the pattern.
         */
        data class Server(override val isUTC: Boolean) : AppDateFormat(format = "yyyy-MM-dd'T'HH:mm:ss'Z'")

        data class DayMonthTime(override val isUTC: Boolean) : AppDateFormat(format = "dd MMM - hh:mm a")
        data class FullDayMonthYear(override val isUTC: Boolean) : AppDateFormat(format = "dd MMMM yyyy")
        data class TimeOnly(override val isUTC: Boolean) : AppDateFormat(format = "h:mm a")
        data class DayMonthYear(override val isUTC: Boolean) : AppDateFormat(format = "dd/MM/yyyy")
    }

    fun formatDateTime(dateTime: String, inputFormat: AppDateFormat, outputFormat: AppDateFormat): String

    fun getCurrentDateTime(format: AppDateFormat): String

    fun compareWithCurrentDateTime(dateTime: String, inputFormat: AppDateFormat): Long?

    fun checkIfSameDayAsToday(dateTime: String, inputFormat: AppDateFormat): Boolean
}
