/*
 * Parses, formats and compares date-time strings using patterns from
 * AppDateFormatter.AppDateFormat. The formatting and current-time methods honour each format's
 * isUTC flag. The two comparison methods always parse in UTC and compare against the current
 * instant. Failures come back as false, null or an empty string rather than as exceptions.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers

import android.annotation.SuppressLint

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import javax.inject.Inject

/**
 * Each call builds fresh SimpleDateFormat instances, so no formatter state is shared across calls.
 */
@SuppressLint("SimpleDateFormat")
class SimpleDateTimeFormatter @Inject constructor(): AppDateFormatter {

    private fun SimpleDateFormat.makeLocal() = this.apply {
        timeZone = TimeZone.getDefault()
    }

    private fun SimpleDateFormat.makeUTC() = this.apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Formats the instant in UTC and parses it back with the same formatter, which gives the same
     * instant with its milliseconds dropped; returns null if the parse fails.
     */
    private fun Date.toUTC(): Date? {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val utcDate = sdf.format(this)
        return try {
            sdf.parse(utcDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    override fun checkIfSameDayAsToday(
        dateTime: String,
        inputFormat: AppDateFormatter.AppDateFormat
    ): Boolean {
        // Parses in UTC whatever the value of inputFormat.isUTC.
        val sdf = SimpleDateFormat(inputFormat.format).makeUTC()
        val parseDate = try {
            sdf.parse(dateTime)
        } catch (e: ParseException) {
            null
        } ?: return false
        val parseDateUTC = Date().toUTC()
            ?: return false

        // Both instants are rendered with the DayMonthYear(false) pattern in UTC, so "same day"
        // means the same UTC calendar day, not the same local day.
        val checkSdf = SimpleDateFormat(AppDateFormatter.AppDateFormat.DayMonthYear(false).format).makeUTC()
        val parseString = checkSdf.format(parseDate)
        val todayString = checkSdf.format(parseDateUTC)
        return parseString == todayString
    }

    override fun compareWithCurrentDateTime(
        dateTime: String,
        inputFormat: AppDateFormatter.AppDateFormat
    ): Long? {
        val sdf = SimpleDateFormat(inputFormat.format).makeUTC()
        val date = try {
            sdf.parse(dateTime)
        } catch (e: ParseException) {
            null
        } ?: return null
        val todayUTC = Date().toUTC()?.time
            ?: return null
        // The result is positive when dateTime lies in the future; a time one hour ahead gives
        // about 3600000.
        return (date.time - todayUTC)
    }

    override fun formatDateTime(
        dateTime: String,
        inputFormat: AppDateFormatter.AppDateFormat,
        outputFormat: AppDateFormatter.AppDateFormat
    ): String {
        // Stays empty when parsing or formatting fails, and the caller receives it instead of an
        // exception.
        var formattedString = ""
        val sdf = SimpleDateFormat(inputFormat.format)
            .also {
                if(inputFormat.isUTC) {
                    it.makeUTC()
                } else {
                    it.makeLocal()
                }
            }
        try {
            val date = sdf.parse(dateTime)
                ?: return formattedString

            // The input and output zones are chosen independently: "10:00" parsed as UTC and
            // written with a local format on a UTC+7 device gives "17:00".
            val converter = SimpleDateFormat(outputFormat.format)
                .also {
                    if(outputFormat.isUTC) {
                        it.makeUTC()
                    } else {
                        it.makeLocal()
                    }
                }
            formattedString = converter.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return formattedString
    }

    override fun getCurrentDateTime(format: AppDateFormatter.AppDateFormat): String {
        val today = Date()
        val sdf = SimpleDateFormat(format.format)
            .also {
                if(format.isUTC) {
                    it.makeUTC()
                } else {
                    it.makeLocal()
                }
            }
        return sdf.format(today)
    }
}
