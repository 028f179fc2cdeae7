/*
 * Turns digit strings and numbers into Chinese numeral text. Each group of four digits is read
 * with 十, 百 and 千, and the group then takes a large unit such as 万 or 亿. formatNumber does this in
 * one pass over a string. formatWithLargeUnits splits an int with DecimalFormat and hands each
 * group to formatDigits. formatDecimal reads the integer part through formatWithLargeUnits and the
 * digits after the point one by one through formatFractionalPart. The only state is static lookup
 * arrays, which no method writes.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

import java.text.DecimalFormat;

/**
 * 中文数字格式化工具
 * 将数字转换为中文描述文本
 * 
 * 支持：
 * - 整数转中文（含大数单位）
 * - 小数转中文（小数点保留为"."，小数部分逐位读出）
 * - 小数位数限制
 */
public class ChineseNumberFormatter {

    /** 两位小数格式 */
    private static final String SINGLE_DECIMAL = "#.##";
    /** 三位小数格式 */
    private static final String QUANT_DECIMAL = "0.###";

    /** 小单位：十百千（万进制内部） */
    private static String[] smallUnits = {"", "十", "百", "千"};

    /** 大单位：万亿兆京垓秭穰沟涧正载极等 */
    private static String[] largeUnits = {"万", "亿", "兆", "京", "垓", "秭", "穰", "沟", "涧", "正", "载", "极", "恒河沙", "阿僧祇", "那由他", "不可思议", "无量", "大数"};

    /** 数字字符：零一二三四五六七八九 */
    private static char[] dotDigits = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};

    /**
     * 格式化数字为中文
     * 
     * 按4位一段转换，大数使用万、亿、兆等单位分组。
     * 超过13段时原样返回输入。
     *
     * @param strNumber 数字字符串（可含逗号分隔符）
     * @return 中文描述，如 "一百二十三"
     */
    public static String formatNumber(String strNumber) {
        String result = "";
        String[] digits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] units = {"", "十", "百", "千"};
        String[] lisUnit2 = {"", "万", "亿", "兆", "京", "垓 ", "秭", "穰", "\u362c", "涧", "正", "载", "极"};
        String front;
        if (strNumber == null || strNumber.length() <= 0)
            return result;
        
        //预处理，去掉逗号分隔符和空格
        String number = strNumber.replaceAll(",", "");
        number = number.replaceAll(" ", "");
        int len = number.length();
        if (len <= 0)
            return "";

        // 按4位分组处理
        int mod = number.length() % 4;
        // Worked case "123456": six digits give mod 2 and partCount 2, so the first group is "12"
        // and the second "3456", and the result is 十二万三千四百五十六.
        int partCount = number.length() / 4;
        if (mod > 0) partCount++;

        // 超过13段时原样返回
        if (partCount > 13) {
            // lisUnit2 holds 13 entries, one per group, so input longer than 52 digits has no unit
            // left and comes back unchanged, commas and spaces included.
            return strNumber;
        }

        // 分段处理，从最高位开始
        int part = partCount;
        int index = 0;
        int e;
        while (part > 0) {
            // 确定当前段的起始和结束位置，最高段可能不足4位
            int start = index;
            if (part == partCount && mod != 0) {
                e = mod;
            } else {
                e = 4;
            }
            index = index + e;
            // 获取当前4位段
            front = number.substring(start, index);
            int t = front.length();
            // 转换4位段内的单位
            for (int j = 0; j < t; j++) {
                // A character other than 0-9 makes Integer.parseInt throw NumberFormatException,
                // which this method does not catch.
                int iotemp = Integer.parseInt(front.substring(j, j + 1));
                if (iotemp == 0) {
                    // A zero emits 零 only when the next digit in the same group is non-zero and
                    // the text does not already end in 零. So 1001 gives 一千零一, and 10001 gives 一万零一
                    // across groups.
                    if (j < t - 1 && (Integer.parseInt(front.substring(j + 1, j + 1 + 1)) > 0 && result.endsWith(digits[iotemp]) == false)) {
                        result = result + digits[iotemp];
                    }
                } else {
                    // 开头或零之后的十位上的一，读作"十"而非"一十"
                    if ((iotemp != 1 || !(result.endsWith(digits[0]) | result.length() == 0)) || j != t - 2) {
                        result += digits[iotemp];
                    }
                    // The unit index is the digit's distance from the group's right end, so in a
                    // two-digit group the first digit takes 十 and the last takes none.
                    result += units[t - j - 1];
                }
            }
            // 添加大单位（万、亿等），非最高段全为零时省略
            if (part < partCount) {
                // An all-zero lower group adds no unit, so 100000000 reads 一亿 rather than 一亿万.
                if (Integer.parseInt(front) > 0) {
                    result = result + lisUnit2[part - 1];
                }
            } else {
                // The leading group always takes its unit; for a number of one group that unit is
                // the empty first entry.
                result = result + lisUnit2[part - 1];
            }
            part--;
        }
        return result;
    }

    /**
     * 格式化小数为中文
     * 
     * 整数部分转为中文，小数点保留为"."，后续数字逐位读出。
     * 示例：3.14 -> "三.一四"
     *
     * @param value 小数值
     * @return 中文描述，如 "三.一四"
     */
    public static String formatDecimal(double value) {
        // An integer part above 2147483647 makes Integer.valueOf throw NumberFormatException, and
        // the catch below turns that into an empty string.
        try {
            //控制小数位数为3位
            String toFormat =  new DecimalFormat(QUANT_DECIMAL).format(value);
            int position = toFormat.indexOf(".");
            if (position == -1) {
                //没有小数点
                return formatWithLargeUnits(Integer.valueOf(toFormat));
            } else {
                // Worked case 1.05: left is 1, fraction "05", right 5, so the text is 一.零五.
                int left = Integer.valueOf(toFormat.substring(0, position));
                String fraction = toFormat.substring(position + 1);
                int right = Integer.valueOf(fraction);
                // The int drops the zeros right after the point (1.05 -> 5), so they are read here
                String zeros = fraction.substring(0, fraction.length() - String.valueOf(right).length()).replace('0', '零');
                // formatWithLargeUnits reads 0 as "", so a value below 1 reads its leading 零 here
                return (left == 0 ? String.valueOf(dotDigits[0]) : formatWithLargeUnits(left)) + (right > 0 ? "." + zeros + formatFractionalPart(right) : "");
            }
        } catch (NumberFormatException exception) {
            Log.e("TAG", "formatDecimal: " + exception.getMessage());
            return "";
        }
    }

    /**
     * 格式化小数点后数字
     * 逐位读出小数点后的每一位数字
     *
     * @param rightNumber 小数点后数字
     * @return 中文描述，如 "一四"
     */
    public static String formatFractionalPart(int rightNumber) {
        try {
            StringBuilder result = new StringBuilder();
            // Reads the int's decimal string digit by digit, so 14 gives 一四. A negative value's
            // minus sign fails Integer.valueOf, and the result is an empty string.
            char[] digitsArray = String.valueOf(rightNumber).toCharArray();
            int length = digitsArray.length;
            for (int loop = 0; loop < length; loop++) {
                int digit = Integer.valueOf(digitsArray[loop] + "");
                result.append(dotDigits[digit]);
            }
            return result.toString();
        } catch (NumberFormatException exception) {
            Log.e("TAG", "formatFractionalPart: " + exception.getMessage());
            return "";
        }
    }

    /**
     * 使用大单位格式化整数
     * 将大数按4位分组，添加万、亿等单位
     *
     * @param number 要格式化的整数
     * @return 中文描述字符串
     */
    public static String formatWithLargeUnits(int number) {
        // "#,####" groups by four, so 123456789 splits into "1", "2345", "6789" and reads
        // 一亿二千三百四十五万六千七百八十九.
        String[] segments = new DecimalFormat("#,####").format(number).split(",");
        int length = segments.length;
        StringBuilder result = new StringBuilder();

        int unitIndex = 0;

        // Groups are walked from the lowest up so that unitIndex matches each group's power of
        // 10000: 0 takes no unit, 1 takes 万 (largeUnits[0]), 2 takes 亿.
        for (int loop = length - 1; loop >= 0; loop--) {
            // formatDigits keeps the tens 一, so 10 reads 一十 here, unlike formatNumber's 十.
            String digits = formatDigits(segments[loop]);
            // An all-zero group takes no unit, so 100000000 reads 一亿 rather than 一亿万
            segments[loop] = digits + (unitIndex == 0 || digits.isEmpty() ? "" : largeUnits[unitIndex - 1]);
            unitIndex++;
        }

        for (String segment : segments) {
            result.append(segment);
        }
        return result.toString();
    }

    /**
     * 以最多两位小数（舍入）的字符串格式化双精度值
     *
     * @param value 要格式化的双精度值
     * @return 最多两位小数的字符串，不大于0时为 "0.00"
     */
    public static String formatTwoDecimals(double value) {
        // Zero and negative values all print "0.00". Positive values use "#.##", which rounds to
        // two places and drops trailing zeros, so 2.5 prints "2.5", not "2.50".
        if (value <= 0.0) {
            return "0.00";
        } else {
            return new DecimalFormat(SINGLE_DECIMAL).format(value);
        }
    }

    /**
     * 将4位以内的数字字符串格式化为中文描述
     *
     * @param numberString 要转换的数字字符串
     * @return 中文描述
     */
    public static String formatDigits(String numberString) {
        if (TextUtils.isEmpty(numberString)) {
            return "";
        }
        try {
            boolean isZero;
            StringBuilder result = new StringBuilder();
            char[] digitsArray = numberString.toCharArray();
            int length = digitsArray.length;
            String unitString;
            for (int loop = 0; loop < length; loop++) {
                // The unit comes from the digit's distance to the right end, so "2045" reads
                // 二千零四十五.
                int digit = Integer.valueOf(digitsArray[loop] + "");
                isZero = digit == 0;
                // A string longer than four characters indexes past smallUnits and throws
                // ArrayIndexOutOfBoundsException, which the NumberFormatException catch does not
                // cover.
                unitString = smallUnits[length - 1 - loop];
                if (isZero) {
                    // 连续的零只读一次, and only before a non-zero digit (1000 is 一千, 0001 is 零一)
                    if (loop < length - 1 && '0' != digitsArray[loop + 1]) {
                        result.append(dotDigits[digit]);
                    }
                } else {
                    result.append(dotDigits[digit]);
                    result.append(unitString);
                }
            }
            return result.toString();
        } catch (NumberFormatException exception) {
            Log.e("TAG", "formatInteger: " + exception.getMessage());
            return "";
        }
    }

    /**
     * 格式化为两位小数的金额字符串
     *
     * @param amount 金额字符串
     * @return 两位小数的字符串（如 "123.46"）
     */
    public static String formatMoney(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0.00";
        } else {
            // %.2f rounds half up and pads with zeros, so "123.456" gives "123.46" and "5" gives
            // "5.00". The decimal separator follows the default locale, and a non-numeric amount
            // makes Double.valueOf throw out of this method.
            return String.format("%.2f", Double.valueOf(amount));
        }
    }
}
