/*
 * Static numeric helpers: a float clamp, plus instalment principal and fee calculations on amounts
 * in fen, which formatFen2Yuan turns into yuan strings.
 */
package com.dorrotor.base_lib.utils;

import java.math.BigDecimal;

public class MathUtil {

    /**
     * Clamps v into [min, max]; for example, constrain(0, 1, 1.5f) gives 1. If min is greater than
     * max, min wins.
     */
    public static float constrain(float min, float max, float v) {
        return Math.max(min, Math.min(max, v));
    }

    /**
     * calculateHbeachPrinAndFeeString
     * 花呗本金和费用的
     */
    public static String calculateHbeachPrinAndFeeString(long payAmount, int fq_num, double fq_sellers_rate) {
        return formatFen2Yuan(calculateHbeachPrinAndFee(payAmount, fq_num, fq_sellers_rate));
    }

    /**
     * calculateHbeachFeeString
     * 花呗费用的
     */
    public static String calculateHbeachFeeString(long payAmount, int fq_num, double fq_sellers_rate) {
        return formatFen2Yuan(calculateHbeachFee(payAmount, fq_num, fq_sellers_rate));
    }

    public static long calculateHbeachPrinAndFee(long payAmount, int fq_num, double fq_sellers_rate) {
        // Zero instalments returns 0 instead of dividing by zero.
        if (fq_num == 0) {
            return 0;
        }
        // Per-instalment principal, truncated toward zero; for example, 10000 fen over 3
        // instalments gives 3333.
        BigDecimal m1 = BigDecimal.valueOf(payAmount).divide(new BigDecimal(fq_num), BigDecimal.ROUND_DOWN);
        // The fee keeps the rate's decimal scale through the division, and longValue then
        // truncates it. With 10000, 3 and 0.018, the fee is 180.000 / 3 = 60.000, so the result is
        // 3333 + 60 = 3393.
        return BigDecimal.valueOf(payAmount).multiply(BigDecimal.valueOf(fq_sellers_rate)).divide(new BigDecimal(fq_num), BigDecimal.ROUND_DOWN).add(m1).longValue();
    }

    public static long calculateHbeachFee(long payAmount, int fq_num, double fq_sellers_rate) {
        if (fq_num == 0) {
            return 0;
        }
        // Same fee term as in calculateHbeachPrinAndFee, without the principal; 10000, 3 and 0.018
        // give 60.
        return BigDecimal.valueOf(payAmount).multiply(BigDecimal.valueOf(fq_sellers_rate)).divide(new BigDecimal(fq_num), BigDecimal.ROUND_DOWN).longValue();
    }

    /**
     * 格式化 分 -> 元
     */
    public static String formatFen2Yuan(long price) {
        // Any exception leads to an empty string being returned.
        try {
            // Going through double drops trailing zeros, so 1050 gives "10.5" and 100 gives "1.0".
            return String.valueOf(BigDecimal.valueOf(price).divide(new BigDecimal(100)).setScale(2).doubleValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
