package kh.com.truemoney.truemoneymobile.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Reformats date texts. A text that does not parse is returned unchanged, so a value such as
 * "null" stays "null".
 */
public class FormatDate {

    public String formateDateTime(String dateTime, String fromPattern, String toPattern) {
        if (dateTime == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(toPattern, Locale.ENGLISH)
                    .format(new SimpleDateFormat(fromPattern, Locale.ENGLISH).parse(dateTime));
        } catch (ParseException | IllegalArgumentException e) {
            return dateTime;
        }
    }

    /**
     * A server date-time, yyyy-MM-dd'T'HH:mm:ss, as a day, short month and year: "05 Mar 2024".
     */
    public String formatdateshows(String dateTime) {
        return formateDateTime(dateTime, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
    }

    /**
     * A server date-time as the time of day: "19:30".
     */
    public String formatTime(String dateTime) {
        return formateDateTime(dateTime, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm");
    }

    /**
     * A server date-time as the month key "yyyy MM", which sorts in date order.
     */
    public String formatDateMonth(String dateTime) {
        return formateDateTime(dateTime, "yyyy-MM-dd'T'HH:mm:ss", "yyyy MM");
    }

    /**
     * A "yyyy MM" month key as month and year: "March 2024".
     */
    public String formatDateMonthShow(String month) {
        return formateDateTime(month, "yyyy MM", "MMMM yyyy");
    }

    /**
     * A "yyyyMMdd" day as the server's date, "yyyy-MM-dd".
     */
    public String formatDate(String day) {
        return formatDateaddday(day, 0);
    }

    /**
     * The server's date, "yyyy-MM-dd", of the day the given number of days after a "yyyyMMdd" day.
     */
    public String formatDateaddday(String day, int days) {
        return addDays(day, days, "yyyy-MM-dd");
    }

    /**
     * The day the given number of days after a "yyyyMMdd" day, as weekday and day: "Tue 05".
     */
    public String formatDateadddayE(String day, int days) {
        return addDays(day, days, "EEE dd");
    }

    private String addDays(String day, int days, String toPattern) {
        if (day == null) {
            return null;
        }
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).parse(day));
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return new SimpleDateFormat(toPattern, Locale.ENGLISH).format(calendar.getTime());
        } catch (ParseException e) {
            return day;
        }
    }
}
