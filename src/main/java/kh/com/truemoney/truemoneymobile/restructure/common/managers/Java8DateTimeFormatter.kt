/*
 * Implements AppDateFormatter with java.time, so it needs API 26. Incoming text is parsed as an
 * ISO zoned date-time by getDateTime and placed in a zone chosen by the input format's isUTC flag.
 * setTimeZone then adjusts it again for the output flag before the output pattern is applied. The
 * current time is always taken in UTC, so same-day checks and millisecond differences are measured
 * against UTC now.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers

import android.os.Build
import androidx.annotation.RequiresApi
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppDateFormatter.AppDateFormat
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import javax.inject.Inject

@RequiresApi(Build.VERSION_CODES.O)
class Java8DateTimeFormatter @Inject constructor() : AppDateFormatter {
    override fun formatDateTime(
        dateTime: String,
        inputFormat: AppDateFormat,
        outputFormat: AppDateFormat
    ): String {
        // Any parse or pattern failure is printed and becomes an empty string.
        return try {
            setTimeZone(
                getDateTime(dateTime, inputFormat),
                outputFormat.isUTC
            ).format(
                DateTimeFormatter.ofPattern(outputFormat.format)
            ) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun getDateTime(dateTime: String, inputFormat: AppDateFormat): ZonedDateTime {
        // For text such as ...T10:00+07:00, a UTC-flagged input is converted to the same instant
        // in the device zone; any other input keeps its clock reading of 10:00 and is relabelled
        // as UTC.
        return ZonedDateTime.parse(dateTime).let {
            if (inputFormat.isUTC)
                it.withZoneSameInstant(ZoneId.systemDefault())
            else
                it.withZoneSameLocal(ZoneId.of("UTC"))
        }
    }

    override fun getCurrentDateTime(format: AppDateFormat): String {
        return setTimeZone(
            getCurrentDateTime(),
            format.isUTC
        ).format(
            DateTimeFormatter.ofPattern(format.format)
        )
    }

    /**
     * A UTC-flagged output converts the instant to UTC; otherwise only the zone label changes, so
     * a non-UTC input read as 10:00 still prints 10:00.
     */
    private fun setTimeZone(zonedDateTime: ZonedDateTime, isUTC: Boolean): ZonedDateTime {
        return if (isUTC)
            zonedDateTime.withZoneSameInstant(ZoneId.of("UTC"))
        else
            zonedDateTime.withZoneSameLocal(ZoneId.systemDefault())
    }

    override fun checkIfSameDayAsToday(
        dateTime: String,
        inputFormat: AppDateFormat,
    ): Boolean {
        // Parse failures are not caught here; the value is moved to UTC so both sides are UTC
        // calendar days.
        val papDateTime = getDateTime(dateTime, inputFormat)
        return papDateTime.withZoneSameInstant(ZoneId.of("UTC")).toLocalDate()
            .isEqual(getCurrentDateTime().toLocalDate())
    }

    override fun compareWithCurrentDateTime(dateTime: String, inputFormat: AppDateFormat): Long? {
        // Milliseconds until dateTime: positive if it is in the future, negative if it is past.
        // Text that does not parse gives null.
        return try {
            Duration.between(
                getCurrentDateTime(),
                getDateTime(dateTime, inputFormat)
            ).toMillis()
        } catch (e: DateTimeParseException) {
            null
        }
    }

    private fun getCurrentDateTime(): ZonedDateTime {
        return ZonedDateTime.now().withZoneSameInstant(ZoneId.of("UTC"))
    }
}
