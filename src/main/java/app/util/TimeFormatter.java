/*
 * Formats millisecond timestamps for display: relative phrases such as 3天前 or 昨天, pattern-based
 * dates, weekday names and numbers, week numbers and day differences. Every method is static and
 * builds its own Calendar or SimpleDateFormat per call, so no formatter is shared between calls.
 * formatTimeAgo compares calendar fields and falls back to formatRelativeTime, which works on raw
 * millisecond differences. formatRecentDate and getWeekDates do their own day arithmetic with
 * fixed 86400000 ms days.
 */
package app.util;

import android.text.TextUtils;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 时间格式化工具类
 * 提供各种时间显示格式转换
 */
public class TimeFormatter {

    /**
     * Compares fields, not elapsed time, so a timestamp on 31 December checked on 1 January gives
     * "1年前". Only when year, month and week-of-month all match does it fall back to the
     * elapsed-time text.
     */
    public static String formatTimeAgo(long timestamp) {
        Calendar currentCalendar = Calendar.getInstance(Locale.CHINA);
        currentCalendar.setTime(new Date(System.currentTimeMillis()));

        Calendar targetCalendar = Calendar.getInstance(Locale.CHINA);
        targetCalendar.setTime(new Date(timestamp));

        int currentYear = currentCalendar.get(Calendar.YEAR);
        int targetYear = targetCalendar.get(Calendar.YEAR);

        if (currentYear != targetYear) {
            return (currentYear - targetYear) + "年前";
        }

        int currentMonth = currentCalendar.get(Calendar.MONTH) + 1;
        int targetMonth = targetCalendar.get(Calendar.MONTH) + 1;

        if (currentMonth != targetMonth) {
            return (currentMonth - targetMonth) + "个月前";
        }

        int currentWeek = currentCalendar.get(Calendar.WEEK_OF_MONTH);
        int targetWeek = targetCalendar.get(Calendar.WEEK_OF_MONTH);

        if (currentWeek != targetWeek) {
            return (currentWeek - targetWeek) + "个周前";
        }

        return formatRelativeTime(timestamp);
    }

    public static String formatRecentDate(long timestamp) {
        long currentTime = System.currentTimeMillis();
        Date currentDate = new Date(currentTime);

        // Subtracts the hours, minutes and seconds already passed today in the default time zone.
        // At 10:30:15 that is 37815 seconds, which lands within the first second of today.
        long todayMidnight = currentTime - (
                currentDate.getHours() * 60 * 60 +
                currentDate.getMinutes() * 60 +
                currentDate.getSeconds()) * 1000;

        if (timestamp >= todayMidnight) {
            // Zero-padded, so 09:05 is not shown as 9:5
            return formatDate(timestamp, "HH:mm");
        }

        // Yesterday and the day before are fixed 24-hour steps back from that point; anything
        // earlier falls through to a plain date.
        long yesterdayStart = todayMidnight - 86400000L;
        if (timestamp >= yesterdayStart) {
            return "昨天";
        }

        long dayBeforeStart = yesterdayStart - 86400000L;
        if (timestamp >= dayBeforeStart) {
            return "前天";
        }

        return formatDate(timestamp, "yyyy-MM-dd ");
    }

    public static String formatNow(String pattern) {
        Date currentDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(currentDate);
    }

    /**
     * Uses the default locale and time zone on every call; an invalid pattern makes the
     * SimpleDateFormat constructor throw IllegalArgumentException.
     */
    public static String formatDate(long timestamp, String pattern) {
        Date targetDate = new Date(timestamp);
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(targetDate);
    }

    public static int getDayOfWeek(long timestamp) {
        Date targetDate = new Date(timestamp);
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTime(targetDate);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and getChineseWeekday depends on that
        // mapping.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static long daysBetween(long timestamp1, long timestamp2) {
        // Integer division truncates toward zero, so 1.5 days gives 1 and -1.5 days gives -1. The
        // result is positive when timestamp1 is later.
        return (timestamp1 - timestamp2) / 86400000L;
    }

    public static String getWeekdayName(long timestamp) {
        Date targetDate = new Date(timestamp);
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTime(targetDate);
        // The calendar only round-trips the date; the weekday name's language follows
        // SimpleDateFormat's default locale, not Locale.CHINA.
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE");
        return dateFormat.format(calendar.getTime());
    }

    public static long daysBetweenStrings(String dateStr1, String dateStr2, String pattern) {
        if (TextUtils.isEmpty(dateStr1) || TextUtils.isEmpty(dateStr2)) {
            return 0;
        }

        // The formatter is built before the try, so a null or invalid pattern throws out of this
        // method. A parse failure returns 0, the same value as two equal dates.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        try {
            Date date1 = dateFormat.parse(dateStr1);
            Date date2 = dateFormat.parse(dateStr2);
            return (date1.getTime() - date2.getTime()) / 86400000L;
        } catch (Exception exception) {
            return 0;
        }
    }

    public static String formatRelativeTime(long timestamp) {
        long currentTime = System.currentTimeMillis();
        long timeDifference;
        String timeMarker;

        if (timestamp < currentTime) {
            timeDifference = currentTime - timestamp;
            timeMarker = "前";
        } else {
            timeDifference = timestamp - currentTime;
            timeMarker = "后";
        }

        // Worked case: a gap of 5400000 ms (1.5 h) gives days 0, hours 1 and minutes 90 - 60 = 30,
        // so the text is "1小时前" and the minutes are never shown. Equal times take the 后 branch but
        // end at 刚刚, as does any gap under a minute.
        long days = (timeDifference) / 86400000L;
        long hours = (timeDifference) / 3600000L -
                days * 24L;
        long minutes = (timeDifference) / 60000L -
                days * 24L * 60L -
                hours * 60L;
        long seconds = (timeDifference) / 1000L;

        if (days != 0) {
            return days + "天" + timeMarker;
        }

        if (hours != 0) {
            return hours + "小时" + timeMarker;
        }

        if (minutes != 0) {
            return minutes + "分钟" + timeMarker;
        }

        return "刚刚";
    }

    public static String getMonthNumber(long timestamp) {
        Date targetDate = new Date(timestamp);
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTime(targetDate);
        // Calendar.MONTH is zero-based, so adding 1 gives "1" to "12" with no zero padding.
        return Integer.toString(calendar.get(Calendar.MONTH) + 1);
    }

    public static List<Long> getWeekDates(long timestamp) {
        List<Long> weekDates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);

        // (day + 5) % 7 counts days since Monday: Monday (2) gives 0, Saturday (7) gives 5, Sunday
        // (1) gives 6.
        int currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Days since Monday; Sunday (1) is the week's last day, not the day before the next week
        long weekStart = timestamp - ((currentDayOfWeek + 5) % 7) * 86400000;

        for (int dayOffset = 0; dayOffset < 7; dayOffset++) {
            // Each entry keeps the input's time of day. Int arithmetic suffices because 6 ×
            // 86400000 = 518400000 stays below Integer.MAX_VALUE.
            long dayTimestamp = dayOffset * 86400000 + weekStart;
            weekDates.add(dayTimestamp);
        }

        return weekDates;
    }

    public static int getCurrentWeekOfYear() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // Week numbering follows the first-day-of-week and minimal-days rules that Calendar takes
        // from Locale.CHINA.
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

    public static String getChineseWeekday(long timestamp) {
        int dayOfWeek = getDayOfWeek(timestamp);

        switch (dayOfWeek) {
            case 1: return "周日";
            case 2: return "周一";
            case 3: return "周二";
            case 4: return "周三";
            case 5: return "周四";
            case 6: return "周五";
            case 7: return "周六";
            default: return "";
        }
    }

    public static int getWeekOfYear(long timestamp) {
        Date targetDate = new Date(timestamp);
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTime(targetDate);
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

    public static boolean isToday(long timestamp) {
        // DateUtils.isToday compares against the current day in the default time zone.
        return DateUtils.isToday(timestamp);
    }
}
