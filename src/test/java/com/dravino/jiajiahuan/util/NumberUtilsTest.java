package com.dravino.jiajiahuan.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberUtilsTest {

    @Test
    public void amountsShowTwoDecimalsRoundedHalfUp() {
        // Balances arrive as text and show with exactly two decimals.
        assertEquals("12.35", NumberUtils.roundToScale("12.345", 2));
        // Whole and short amounts are padded, so 0 shows as 0.00 and 12.5 as 12.50.
        assertEquals("0.00", NumberUtils.roundToScale("0", 2));
        assertEquals("12.50", NumberUtils.formatWithFractionDigits(2, 12.5));
        // A double sum is rounded as a double: 12.345 + 3 gives 15.35.
        assertEquals(15.35, NumberUtils.roundToScale(12.345 + 3, 2), 0);
    }
}
