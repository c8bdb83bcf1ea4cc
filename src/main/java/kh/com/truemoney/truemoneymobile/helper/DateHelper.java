/*
 * Converts date strings to epoch milliseconds and turns a timestamp into a short label that
 * depends on how close it is to now.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kh.com.truemoney.truemoneymobile.R;

public class DateHelper {

    /**
     * convert  String to milSecond
     **/
    public static long convertStringToMilSec(String dateTimeFormat, String dtStart) throws ParseException {
        // The English locale lets month and day names in the pattern parse regardless of device
        // language; a string that does not match throws ParseException to the caller.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateTimeFormat, Locale.ENGLISH);
        Date date = simpleDateFormat.parse(dtStart);
        return date.getTime();
    }

    public static String getFormattedDate(Context context, long smsTimeInMilis) {
        Calendar smsTime = Calendar.getInstance();
        smsTime.setTimeInMillis(smsTimeInMilis);

        Calendar now = Calendar.getInstance();

        final String timeFormatString = "h:mm aa";
        final String dateTimeFormatString = "dd MMM - h:mm aa";
        // compare the current date with the given date, day by day
        String currDate = new SimpleDateFormat("dd MM yyyy", Locale.getDefault()).format(new Date());
        String date = DateFormat.format("dd MM yyyy", smsTime) + "";
        if (currDate.equalsIgnoreCase(date)) {
            final String HOURS = context.getString(R.string.today) + " - ";
            return HOURS + DateFormat.format(timeFormatString, smsTime);
        } else if (now.get(Calendar.YEAR) == smsTime.get(Calendar.YEAR)) {
            return DateFormat.format(dateTimeFormatString, smsTime).toString();
        } else {
            return DateFormat.format("dd MMM yyyy - h:mm aa", smsTime).toString();
        }
    }

}
