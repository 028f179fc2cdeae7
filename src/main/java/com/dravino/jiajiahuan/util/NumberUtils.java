package com.dravino.jiajiahuan.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts rounded half up to a number of decimals. Text in gives text out with exactly that many
 * decimals ("12.5" at scale 2 gives "12.50"); a double in gives the rounded double.
 */
public class NumberUtils {

    public static String roundToScale(String value, int scale) {
        // Throws NumberFormatException on text that is not a number. toPlainString never uses an
        // exponent, so 1234 at scale -2 gives "1200".
        return new BigDecimal(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static double roundToScale(double value, int scale) {
        // valueOf keeps the decimal digits the double prints as, so 12.345 rounds up.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static String formatToScale(String value, int scale) {
        return roundToScale(value, scale);
    }

    public static String formatDecimal(String value, int scale) {
        return roundToScale(value, scale);
    }

    public static String formatWithFractionDigits(int digits, double value) {
        // Same rounding, starting from the double's shortest decimal form: 2.675 at 1 digit gives
        // "2.7".
        return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A distance in metres: whole metres below 1 km, else kilometres with one decimal.
     */
    public static String formatDistanceRounded(double meters) {
        if (meters < 1000) {
            // Rounds half up, so 999.5 m shows as "1000m", not "1.0km".
            return Math.round(meters) + "m";
        }
        // 1049 m gives "1.0km" and 1050 m gives "1.1km".
        return formatWithFractionDigits(1, meters / 1000) + "km";
    }

    public static double addDoubles(double a, double b) {
        // Adds the decimal forms, so 0.1 + 0.2 gives 0.3 rather than 0.30000000000000004.
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double subtractDoubles(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }
}
