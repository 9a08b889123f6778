package com.dorrotor.base_lib.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Counts as the app shows them: from ten thousand on in 万 with one decimal.
 */
public class NumberFormatterUtils {

    /**
     * 9999 stays "9999"; 12345 is "1.2万"; 20000 is "2万".
     */
    public static String formatNumToWanType(long num) {
        if (num < 10000) {
            return String.valueOf(num);
        }
        BigDecimal wan = BigDecimal.valueOf(num).divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN);
        return wan.stripTrailingZeros().toPlainString() + "万";
    }

    /**
     * One decimal, a trailing ".0" dropped: 8.5 is "8.5", 8.0 is "8".
     */
    public static String formatNum0_0(double num) {
        BigDecimal value = BigDecimal.valueOf(num).setScale(1, RoundingMode.HALF_UP);
        return value.stripTrailingZeros().toPlainString();
    }

    /**
     * As formatNumToWanType; keepDecimal false drops the decimal ("1万" for 12345).
     */
    public static String formatNumToW(long num, boolean keepDecimal) {
        if (num < 10000 || keepDecimal) {
            return formatNumToWanType(num);
        }
        return num / 10000 + "万";
    }

    /** How many joined a course, as its card's subtitle: "1.2万人已订阅". */
    public static String formatKnowledgeSubscriberNum(long num) {
        return formatNumToWanType(num) + "人已订阅";
    }

    /**
     * Counts from a thousand on in k (with one decimal, or none when keepDecimal is false):
     * 999 is "999", 1250 is "1.2k", 2000 is "2k".
     */
    public static String formatNumToK(long num, boolean keepDecimal) {
        if (num < 1000) {
            return String.valueOf(num);
        }
        if (!keepDecimal) {
            return num / 1000 + "k";
        }
        BigDecimal k = BigDecimal.valueOf(num).divide(BigDecimal.valueOf(1000), 1, RoundingMode.DOWN);
        return k.stripTrailingZeros().toPlainString() + "k";
    }

    /**
     * In 万 with at most two decimals, trailing zeros dropped: 12345 is "1.23万", 20000 is "2万";
     * below 10000 the plain number.
     */
    public static String formatNumToW2(long num) {
        if (num < 10000) {
            return String.valueOf(num);
        }
        BigDecimal wan = BigDecimal.valueOf(num).divide(BigDecimal.valueOf(10000), 2, RoundingMode.DOWN);
        return wan.stripTrailingZeros().toPlainString() + "万";
    }
}
