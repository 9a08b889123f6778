package com.dorrotor.base_lib.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money as shown to users: amounts come from the backend in fen (1/100 yuan) and are shown in yuan.
 */
public class AmountUtils {

    /** Fen to yuan, without trailing zeros: 1990 gives "19.9", 2000 gives "20". */
    public static String changeF2Y(long amountFen) {
        return stripZeros(BigDecimal.valueOf(amountFen).movePointLeft(2));
    }

    /** As {@link #changeF2Y(long)}; null counts as 0. */
    public static String changeF2Y(Long amountFen) {
        return changeF2Y(amountFen == null ? 0L : amountFen.longValue());
    }

    /** As {@link #changeF2Y(Long)}, and never throws. */
    public static String changeF2YNoException(Long amountFen) {
        try {
            return changeF2Y(amountFen);
        } catch (Exception e) {
            return "0";
        }
    }

    /** As {@link #changeF2YNoException(Long)}, for an amount held as a number. */
    public static String changeF2YNoException(long amountFen) {
        return changeF2YNoException(Long.valueOf(amountFen));
    }

    /** Fen to yuan with two decimals: 1990 gives "19.90". */
    public static String changeF2YTwo(long amountFen) {
        return BigDecimal.valueOf(amountFen).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Fen to yuan with at most one decimal, rounded down: 1990 gives "19.9", 1999 gives "19.9". */
    public static String changeF1Y(long amountFen) {
        return stripZeros(BigDecimal.valueOf(amountFen).movePointLeft(2).setScale(1, RoundingMode.DOWN));
    }

    /** A yuan amount as text, without trailing zeros: "19.90" gives "19.9"; text that is no number comes back as it is. */
    public static String changeYnoZero(String amountYuan) {
        try {
            return stripZeros(new BigDecimal(amountYuan.trim()));
        } catch (Exception e) {
            return amountYuan;
        }
    }

    /** A yuan amount with at most two decimals, without trailing zeros. */
    public static String changePriceFormat(double amountYuan) {
        return stripZeros(BigDecimal.valueOf(amountYuan).setScale(2, RoundingMode.HALF_UP));
    }

    /** Shows a yuan price with its decimals (from the point on) at the given size in sp. */
    public static void setPriceStyle(TextView textView, String priceYuan, int decimalSizeSp) {
        if (textView == null || priceYuan == null) {
            return;
        }
        SpannableString text = new SpannableString(priceYuan);
        int point = priceYuan.indexOf('.');
        if (point >= 0) {
            text.setSpan(new AbsoluteSizeSpan(decimalSizeSp, true), point, priceYuan.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
    }

    private static String stripZeros(BigDecimal value) {
        BigDecimal stripped = value.stripTrailingZeros();
        if (stripped.scale() < 0) {
            stripped = stripped.setScale(0);
        }
        return stripped.toPlainString();
    }

    /** As {@link #changePriceFormat(double)}, for an amount in yuan held as a float. */
    public static String changePriceFormat(float amountYuan) {
        return changePriceFormat(Double.parseDouble(Float.toString(amountYuan)));
    }
}
