/*
 * Pins how dates are formatted, how month bounds are found, how a duration is split into parts and
 * how opening hours are checked. Timestamps are built in the default time zone through a helper
 * with a 1-based month.
 */
package com.dravino.jiajiahuan.view.datepicker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateFormatUtilsTest {

    private static long at(int year, int month, int day, int hour, int minute, int second) {
        // GregorianCalendar months start at 0, so March is passed as 2.
        return new GregorianCalendar(year, month - 1, day, hour, minute, second).getTimeInMillis();
    }

    @Test
    public void formatsAsTheScreensShowIt() {
        long t = at(2024, 3, 5, 8, 7, 9);
        assertEquals("2024-03-05 08:07:09", DateFormatUtils.long2Str(t, "yyyy-MM-dd HH:mm:ss"));
        // Every field is zero-padded to two digits, as in "03.05 08:07".
        assertEquals("03.05 08:07", DateFormatUtils.long2Str(t, "MM.dd HH:mm"));
    }

    @Test
    public void monthBoundsCoverTheWholeMonth() {
        Date mid = new Date(at(2024, 2, 15, 12, 0, 0));
        assertEquals("2024-02-01 00:00:00",
                DateFormatUtils.long2Str(DateFormatUtils.getMonthBegin(mid), "yyyy-MM-dd HH:mm:ss"));
        // Leap February ends on the 29th; the next month starts 1 ms later.
        assertEquals(at(2024, 3, 1, 0, 0, 0) - 1, DateFormatUtils.getMonthEnd(mid).longValue());
    }

    @Test
    public void millisDiffSplitsIntoTwoDigitParts() {
        // 1 day, 2 h, 3 min, 4 s and 999 ms gives 93,784,999 ms.
        long ms = ((1 * 24 + 2) * 60 + 3) * 60_000L + 4_000L + 999;
        // Days, hours, minutes and seconds each come out as two digits; the leftover 999 ms are
        // dropped.
        assertArrayEquals(new String[]{"01", "02", "03", "04"}, DateFormatUtils.millisDiff(ms));
    }

    @Test
    public void openingHoursCompareTimeOfDayOnly() {
        long open = at(2020, 1, 1, 9, 0, 0);
        long close = at(2020, 1, 1, 21, 30, 0);
        // Opening and closing fall in 2020 and the checked time in 2024, but the "HHmmss" pattern
        // compares only time of day: 12:00 lies between 09:00 and 21:30.
        assertTrue(DateFormatUtils.belongCalendar(open, close, at(2024, 6, 1, 12, 0, 0), "HHmmss"));
        // One second past closing is outside.
        assertFalse(DateFormatUtils.belongCalendar(open, close, at(2024, 6, 1, 21, 30, 1), "HHmmss"));
    }
}
