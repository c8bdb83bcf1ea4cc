package kh.com.truemoney.truemoneymobile.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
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
}
