/*
 * Pins how large counts are shortened to a unit with at most one decimal. The decimal is cut, not
 * rounded, and a trailing ".0" is dropped.
 */
package com.dravino.jiajiahuan.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AmountFormatterTest {

    @Test
    public void countKeepsOneDecimalByCuttingAndPicksTheUnit() {
        assertEquals("999", AmountFormatter.formatCount("999"));
        // 1999 is 1.999K, cut to 1.9K rather than rounded to 2.0K.
        assertEquals("1.9K", AmountFormatter.formatCount("1999"));
        // 2050 is 2.05K, which cuts to 2.0 and loses its ".0".
        assertEquals("2K", AmountFormatter.formatCount("2050"));
        // 12345 is 1.2345W, cut to 1.2W.
        assertEquals("1.2W", AmountFormatter.formatCount("12345"));
        assertEquals("2.5亿", AmountFormatter.formatCount("250000000"));
        // Text that is not a number comes back unchanged.
        assertEquals("abc", AmountFormatter.formatCount("abc"));
    }

    @Test
    public void intAndFloatCountsUseWanAndYi() {
        assertEquals("9999", AmountFormatter.formatIntCount(9999).toString());
        // 123456 is 12.3456万, cut to 12.3万.
        assertEquals("12.3万", AmountFormatter.formatIntCount(123456).toString());
        assertEquals("100万", AmountFormatter.formatFloatCount(1000000f, false).toString());
        // With the flag set, the same value gives "千" instead.
        assertEquals("千", AmountFormatter.formatFloatCount(1000000f, true).toString());
    }
}
