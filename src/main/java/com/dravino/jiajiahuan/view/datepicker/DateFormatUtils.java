package com.dravino.jiajiahuan.view.datepicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.util.TimeFormatter;

/**
 * Date helpers of the screens: timestamps (ms) to text, a month's bounds for the wallet record
 * requests, countdown parts, and whether a time of day lies in a shop's opening hours.
 */
public class DateFormatUtils {

    /** Formats a timestamp in ms with a SimpleDateFormat pattern, e.g. "yyyy-MM-dd HH:mm:ss". */
    public static String long2Str(long millis, String pattern) {
        return TimeFormatter.formatDate(millis, pattern);
    }

    /** The first instant (day 1, 00:00:00.000) of the month that date falls in. */
    public static Long getMonthBegin(Date date) {
        // Uses the device's time zone, so the bounds are local midnights.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The last instant (last day, 23:59:59.999) of the month that date falls in. */
    public static Long getMonthEnd(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(getMonthBegin(date));
        // The next month's first instant minus 1 ms fits months of 28 to 31 days and the turn of
        // the year.
        c.add(Calendar.MONTH, 1);
        return c.getTimeInMillis() - 1;
    }

    /**
     * Splits a duration in ms into days, hours, minutes and seconds, each at least two digits
     * ("00"), as the countdowns show them.
     */
    public static String[] millisDiff(long millis) {
        // Partial seconds are dropped: 90061000 ms gives "01", "01", "01", "01". A negative
        // duration gives negative parts.
        long seconds = millis / 1000;
        return new String[]{
                String.format(Locale.getDefault(), "%02d", seconds / 86400),
                String.format(Locale.getDefault(), "%02d", seconds / 3600 % 24),
                String.format(Locale.getDefault(), "%02d", seconds / 60 % 60),
                String.format(Locale.getDefault(), "%02d", seconds % 60)};
    }

    /**
     * Whether time lies between begin and end (all in ms), compared only by the fields of
     * pattern: with "HHmmss" the time of day, as the shops' opening hours are checked.
     */
    public static boolean belongCalendar(long begin, long end, long time, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        String b = format.format(new Date(begin));
        String e = format.format(new Date(end));
        String t = format.format(new Date(time));
        // Text order equals time order only because the fields are fixed-width digits, largest
        // first. With "HHmmss", a range across midnight such as 22:00 to 02:00 never matches.
        return t.compareTo(b) >= 0 && t.compareTo(e) <= 0;
    }
}
