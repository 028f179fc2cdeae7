/*
 * Pins the Chinese time texts of TimeFormatter. Relative times are named by their largest whole
 * unit, before or after now. Recent dates show a time, 昨天 or 前天, and older ones a date. Weekdays
 * use weeks that start on Monday. Day differences are taken between date strings.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TimeFormatterTest {

    private static final long HOUR = 3600000L;

    @Test
    public void relativeTimeNamesTheLargestUnit() {
        long now = System.currentTimeMillis();
        // 50 hours is 2 whole days and 2 hours; the remainder is dropped, giving 2天前.
        assertEquals("2天前", TimeFormatter.formatRelativeTime(now - 50 * HOUR));
        // The extra minute keeps this future span above 3 hours even after the time that passes
        // before the call.
        assertEquals("3小时后", TimeFormatter.formatRelativeTime(now + 3 * HOUR + 60000));
        // 5 minutes and one second floors to 5分钟前.
        assertEquals("5分钟前", TimeFormatter.formatRelativeTime(now - 5 * 60000 - 1000));
        // 30 seconds is under a minute and reads as 刚刚.
        assertEquals("刚刚", TimeFormatter.formatRelativeTime(now - 30000));
    }

    @Test
    public void recentDateShowsTimeYesterdayOrDate() {
        Calendar today = Calendar.getInstance();
        // Five past midnight today, so stepping back 24 or 48 hours lands early on yesterday or
        // the day before.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 5);
        today.set(Calendar.SECOND, 0);
        long t = today.getTimeInMillis();
        assertEquals("00:05", TimeFormatter.formatRecentDate(t));
        assertEquals("昨天", TimeFormatter.formatRecentDate(t - 24 * HOUR));
        assertEquals("前天", TimeFormatter.formatRecentDate(t - 48 * HOUR));
        // Three days back falls outside the labelled range and is shown as a date, with the
        // pattern's trailing space.
        assertEquals(TimeFormatter.formatDate(t - 72 * HOUR, "yyyy-MM-dd "), TimeFormatter.formatRecentDate(t - 72 * HOUR));
    }

    @Test
    public void weekStartsOnMonday() {
        Calendar sunday = Calendar.getInstance();
        // 10 March 2024 is a Sunday. With Monday-first weeks, its week starts on 4 March, not on
        // that Sunday.
        sunday.set(2024, Calendar.MARCH, 10, 12, 0, 0);
        assertEquals("周日", TimeFormatter.getChineseWeekday(sunday.getTimeInMillis()));
        long monday = TimeFormatter.getWeekDates(sunday.getTimeInMillis()).get(0);
        assertEquals("2024-03-04", TimeFormatter.formatDate(monday, "yyyy-MM-dd"));
    }

    @Test
    public void daysBetweenStringsIsZeroForUnparsableText() {
        // The first date minus the second, in whole days.
        assertEquals(3, TimeFormatter.daysBetweenStrings("2024-03-10", "2024-03-07", "yyyy-MM-dd"));
        // Unparsable text gives 0 instead of an exception.
        assertEquals(0, TimeFormatter.daysBetweenStrings("yesterday", "2024-03-07", "yyyy-MM-dd"));
    }
}
