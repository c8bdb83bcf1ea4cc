/*
 * Names the date-time pattern strings, written in SimpleDateFormat syntax. Each object carries one
 * fixed pattern in format.
 */
package kh.com.truemoney.truemoneymobile.utils

sealed class DatePattern(val format: String) {
    /**
     * The Z is quoted, so it is handled as a literal letter rather than as a time-zone offset.
     */
    object Server : DatePattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
    object DayMonthYearSeparateBySlash : DatePattern("dd/MM/yyyy")
    object DayMonthYearSeparateBySpace : DatePattern("dd MM yyyy")
    object Drabelio : DatePattern("yyyy/MM/dd")
    object SavingFileTimeFormat : DatePattern("yyyy-MM-dd-HH-mm-ss")
    object DayMonthThreeCharYearCommaTwentyFourHour : DatePattern("dd MMM yyyy, HH:mm:ss")
    object DayMonthThreeCharYearSeparateBySpace : DatePattern("dd MMM yyyy")
    /**
     * MMMM gives the full month name and HH a 24-hour clock.
     */
    object DayMonthYearThreeCharCommaTwelveHourTime : DatePattern("dd MMMM yyyy, HH:mm:ss")
    object DayMonthYearTwelveHourTime : DatePattern("dd MMM yyyy @ hh:mm aaa")

    object DayMonthYearTwelveHourTimeByCommaSeparateBySlash : DatePattern("dd/MMM/yyyy, hh:mm aaa")
    object DayMonthYearTwelveHourTimeByCommaSeparateBySpace : DatePattern("dd MMM yyyy, hh:mm aaa")
}
