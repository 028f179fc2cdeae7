/*
 * Pins how numbers are read in Chinese. Integers are read in groups of four digits with 万 and 亿,
 * and runs of zeros are read once. Fractions are read digit by digit after a dot, and money text
 * has two decimals.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChineseNumberFormatterTest {

    @Test
    public void formatNumberReadsGroupsOfFour() {
        // Numbers from 10 to 19 drop the leading 一, giving 十五.
        assertEquals("十五", ChineseNumberFormatter.formatNumber("15"));
        // The two inner zeros of 1001 collapse into one 零.
        assertEquals("一千零一", ChineseNumberFormatter.formatNumber("1001"));
        // Commas are ignored; 123456789 splits into 1, 2345 and 6789, read with 亿 and 万.
        assertEquals("一亿二千三百四十五万六千七百八十九", ChineseNumberFormatter.formatNumber("123,456,789"));
        // All-zero lower groups add nothing after 亿.
        assertEquals("一亿", ChineseNumberFormatter.formatNumber("100000000"));
        // null gives empty text.
        assertEquals("", ChineseNumberFormatter.formatNumber(null));
    }

    @Test
    public void formatWithLargeUnitsReadsZerosOnce() {
        assertEquals("一千", ChineseNumberFormatter.formatWithLargeUnits(1000));
        // Inside a number ten keeps its 一: 1010 reads 一千零一十.
        assertEquals("一千零一十", ChineseNumberFormatter.formatWithLargeUnits(1010));
        // 10001 has zeros on both sides of the 万 boundary, and a single 零 covers them.
        assertEquals("一万零一", ChineseNumberFormatter.formatWithLargeUnits(10001));
        assertEquals("一亿", ChineseNumberFormatter.formatWithLargeUnits(100000000));
    }

    @Test
    public void formatDecimalReadsFractionDigitByDigit() {
        // 3.14159 is rounded to three places, 3.142.
        assertEquals("三.一四二", ChineseNumberFormatter.formatDecimal(3.14159));
        // The leading fraction zero of 1.05 is read as 零.
        assertEquals("一.零五", ChineseNumberFormatter.formatDecimal(1.05));
        // A whole value like 2.0 shows no fraction.
        assertEquals("二", ChineseNumberFormatter.formatDecimal(2.0));
    }

    @Test
    public void moneyTextHasTwoDecimals() {
        // 3.456 rounds to 3.46.
        assertEquals("3.46", ChineseNumberFormatter.formatMoney("3.456"));
        // Empty text counts as zero.
        assertEquals("0.00", ChineseNumberFormatter.formatMoney(""));
        // A negative amount shows as 0.00.
        assertEquals("0.00", ChineseNumberFormatter.formatTwoDecimals(-1));
        assertEquals("12.35", ChineseNumberFormatter.formatTwoDecimals(12.3456));
    }
}
