/*
 * Shows a price as one spanned text: a ¥ sign, price1, an optional space, then an optional grey
 * struck-through price2. Callers fill the nested Builder, whose fields have defaults, and build an
 * immutable Params. setParams reads the Params, measures whether price2 still fits within
 * maxWidth, and sets the spans for size, bold and color. If building the spans throws, it falls
 * back to price1 alone, in the highlight color.
 */
package com.ralvavan.niangaomama.micropage.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorrotor.base_lib.utils.StringUtils;

public class MicroPriceTextView extends AppCompatTextView {

    public MicroPriceTextView(Context context) {
        super(context);
    }

    public MicroPriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MicroPriceTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A Params can only be made by Builder.build, and it holds copies of the builder's values at
     * that moment.
     */
    public static class Params {

        public final int maxWidth;
        public final int highlightColor;
        public final int normalColor;
        public final String price1;
        public final String price2;
        public final boolean showPrice2;
        public final boolean price1Bold;
        /**
         * This is an offset into the final string, not into price1. The default 1 skips the ¥ at
         * index 0.
         */
        public final int bigTextStartPos;
        public final float textSizeFraction;
        public final boolean decimalNormal;
        public final boolean price1MarginRight;

        private Params(Builder builder) {
            maxWidth = builder.maxWidth;
            highlightColor = builder.highlightColor;
            normalColor = builder.normalColor;
            price1 = builder.price1;
            price2 = builder.price2;
            showPrice2 = builder.showPrice2;
            price1Bold = builder.price1Bold;
            bigTextStartPos = builder.bigTextStartPos;
            textSizeFraction = builder.textSizeFraction;
            decimalNormal = builder.decimalNormal;
            price1MarginRight = builder.price1MarginRight;
        }

        public static final class Builder {

            /**
             * The default of 0 turns off the width check in setParams, so price2 is never dropped
             * for width.
             */
            public int maxWidth;
            /**
             * Both colors are ARGB ints with full alpha.
             */
            public int highlightColor = 0xFFFE0000;
            public int normalColor = 0XFF999999;
            public String price1;
            public String price2;
            public boolean showPrice2 = false;
            public boolean price1Bold = true;
            public int bigTextStartPos = 1;
            public float textSizeFraction = 1.5F;
            public boolean decimalNormal = false; //小数点后及后面不需要大字体;
            public boolean price1MarginRight = true;

            public Builder maxWidth(int maxWidth) {
                this.maxWidth = maxWidth;
                return this;
            }

            public Builder highlightColor(int highlightColor) {
                this.highlightColor = highlightColor;
                return this;
            }

            public Builder normalColor(int normalColor) {
                this.normalColor = normalColor;
                return this;
            }

            public Builder price1(String price1) {
                this.price1 = price1;
                return this;
            }

            public Builder price2(String price2) {
                this.price2 = price2;
                return this;
            }

            public Builder showPrice2(boolean showPrice2) {
                this.showPrice2 = showPrice2;
                return this;
            }

            public Builder price1Bold(boolean price1Bold) {
                this.price1Bold = price1Bold;
                return this;
            }

            public Builder bigTextStartPos(int bigTextStartPos) {
                this.bigTextStartPos = bigTextStartPos;
                return this;
            }

            public Builder textSizeFraction(float textSizeFraction) {
                this.textSizeFraction = textSizeFraction;
                return this;
            }

            public Builder decimalNormal(boolean decimalNormal) {
                this.decimalNormal = decimalNormal;
                return this;
            }

            public Builder price1MarginRight(boolean price1MarginRight) {
                this.price1MarginRight = price1MarginRight;
                return this;
            }

            public Params build() {
                return new Params(this);
            }
        }
    }

    public void setParams(Params params) {
        try {
            // A null or empty price1 clears the text and skips all span work.
            if (TextUtils.isEmpty(params.price1)) {
                setText("");
                return;
            }
            boolean showSecond = params.showPrice2;
            //小数点后字体大小特殊处理, 整数部分占比
            int numIntegerLen = params.price1.indexOf(".");
            int len = params.price1.length();
            if (numIntegerLen < 0 || params.decimalNormal) {
                numIntegerLen = len;
            }
            float numIntegerLenRatio = (float) numIntegerLen / (float) len;
            String str = "¥" + params.price1 + (params.price1MarginRight ? " " : "");
            if (showSecond) {
                // This estimates price1's width with the integer part 50% wider, a fixed factor
                // that does not follow textSizeFraction. For example, width 40 at ratio 0.4 gives
                // 48, and with a price2 width of 30 and maxWidth 70, 78 > 70 drops price2.
                int maxWidth1 = (int) (StringUtils.getTextWidth(this, params.price1) * (1 + 0.5f * numIntegerLenRatio));
                if (maxWidth1 + StringUtils.getTextWidth(this, params.price2) > params.maxWidth && params.maxWidth > 0) {
                    showSecond = false;
                }
            }
            // An empty price2 is dropped even when showPrice2 is set; the span offsets below
            // depend on price2.length().
            if (TextUtils.isEmpty(params.price2)) {
                showSecond = false;
            }
            if (showSecond) {
                str += params.price2;
            }

            // Offsets into str are shifted by one for the ¥. The enlarged span ends at
            // numIntegerLen + 1, so for "12.50" it covers indices 1 to 3, which is "12".
            SpannableString ss = new SpannableString(str);

//设定指定位置大号字样
            ss.setSpan(new RelativeSizeSpan(params.textSizeFraction), params.bigTextStartPos, numIntegerLen + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Bold and highlight span 0 to len + 1, which is the ¥ plus price1. They exclude the
            // trailing space and price2.
            if (params.price1Bold) {
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, len + 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            ss.setSpan(new ForegroundColorSpan(params.highlightColor), 0, len + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            if (showSecond) {
                // price2 starts after "¥", price1 and the optional separating space,
                // so the strikethrough and grey color cover only price2.
                ss.setSpan(new StrikethroughSpan(), str.length() - params.price2.length(), str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(params.normalColor), str.length() - params.price2.length(), str.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            this.setText(ss);
        } catch (Exception e) {
            // This also runs when setSpan rejects a range, for example when bigTextStartPos lies
            // past numIntegerLen + 1. The fallback drops price2 and every size and bold span.
            e.printStackTrace();
            try {
                String str = "¥" + params.price1 + (params.price1MarginRight ? " " : "");
                SpannableString ss = new SpannableString(str);
                ss.setSpan(new ForegroundColorSpan(params.highlightColor), 0, str.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                this.setText(ss);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
