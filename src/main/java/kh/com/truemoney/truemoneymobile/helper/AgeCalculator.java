/*
 * Splits the time from a birth date to now into whole years, months and days, borrowing a year or
 * a month when the current month or day of month has not yet reached the birth one. The parts are
 * passed to Age as day, month, year.
 */
package kh.com.truemoney.truemoneymobile.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AgeCalculator {

    public static Age calculateAge(Date dateOfBirth) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateOfBirth.getTime());
        long currentTime = System.currentTimeMillis();
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(currentTime);
        int year = now.get(Calendar.YEAR) - calendar.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH) + 1;
        int month = nowMonth - (calendar.get(Calendar.MONTH) + 1);
        // Example with birth 29 Nov 1981 and today 15 Mar 2024: year is 43 and month 3-11 = -8, so
        // year becomes 42 and month 12-11+3 = 4; since 15 < 29, month drops to 3.
        if (month < 0) {
            year = year - 1;
            month =  12 - (calendar.get(Calendar.MONTH) + 1)+nowMonth;
            if(now.get(Calendar.DAY_OF_MONTH) < calendar.get(Calendar.DAY_OF_MONTH))
            month--;

        } else if (month == 0 && now.get(Calendar.DAY_OF_MONTH) < calendar.get(Calendar.DAY_OF_MONTH)) {
            // Same month but the birth day is still ahead, e.g. today 10 Nov against 29 Nov: the
            // year is not complete, so it is one year less and 11 months.
            year = year - 1;
            month = 11;
        } else if (month > 0 && now.get(Calendar.DAY_OF_MONTH) < calendar.get(Calendar.DAY_OF_MONTH)) {
            month--;
        }
        //get the day difference
        int day = 0;
        if (now.get(Calendar.DAY_OF_MONTH) > calendar.get(Calendar.DAY_OF_MONTH)) {
            day = now.get(Calendar.DAY_OF_MONTH) - calendar.get(Calendar.DAY_OF_MONTH);
        } else if (now.get(Calendar.DAY_OF_MONTH) < calendar.get(Calendar.DAY_OF_MONTH)) {
            day = now.get(Calendar.DAY_OF_MONTH);
            // Borrows the previous month's length; in the example February 2024 has 29 days, so
            // day = (29-29)+15 = 15. Moving now back is only safe because year and month were
            // already read from it.
            now.add(Calendar.MONTH, -1);//get the last month
            int maxDateOfMonth = now.getActualMaximum(Calendar.DAY_OF_MONTH);// can be 28,29,30,31
            day = (maxDateOfMonth - calendar.get(Calendar.DAY_OF_MONTH)) + day;//the last day add today
        } else {
            day = 0;
            if(month==12) {
                year++;
                month = 0;
            }
        }

        Age age = new Age(day, month, year);
        return age;
    }

    public static void main(String[] args) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // Runs the calculation on a fixed sample date and discards the result.
        Date dateOfBirth = simpleDateFormat.parse("29/11/1981");
        calculateAge(dateOfBirth);

    }

}
