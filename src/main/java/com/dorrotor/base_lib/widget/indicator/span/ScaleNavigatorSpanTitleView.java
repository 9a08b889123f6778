/*
 * Tab title that switches between two styled texts, both built in init, as the indicator selects
 * or deselects it. The selected text has the label and count in one colour, both bold. The
 * deselected text has a plain label in a second colour and the count in a third. No text is set
 * until the first onSelected or onDeselected call.
 */
package com.dorrotor.base_lib.widget.indicator.span;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Pair;

import com.dorrotor.base_lib.utils.ScreenUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ScaleNavigatorSpanTitleView extends SimplePagerTitleView {

    public static final String TAG = "ScaleNavigatorSpanTitleView";

    private SpannableStringBuilder selectSpannable;
    private SpannableStringBuilder unselectSpannable;

    private String tabName;
    private int tabNum;

    public ScaleNavigatorSpanTitleView(Context context) {
        super(context);
    }

    public ScaleNavigatorSpanTitleView(Context context, Pair<String, Integer> tpair) {
        super(context);
        tabName = tpair.first;
        // A null count becomes 0, and 0 drops the suffix. For example, ("Replies", 12) becomes
        // "Replies 12", while ("Replies", null) stays "Replies".
        tabNum = tpair.second == null ? 0 : tpair.second;
        init();
    }

    private void init() {
        // The adapter overrides this padding after construction.
        int pad = ScreenUtils.dp2px(getContext(),18);
        setPadding(pad,0,pad,0);
        selectSpannable = new SpannableStringBuilder(tabName);
        // SPAN_EXCLUSIVE_EXCLUSIVE means these spans do not grow over text appended later, so the
        // count suffix needs its own spans.
        selectSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#161721")),
                0,
                selectSpannable.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        selectSpannable.setSpan(new StyleSpan(Typeface.BOLD),
                0,
                selectSpannable.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        if (tabNum != 0) {

            // indexTemp is where the suffix starts. For "Replies" that is 7, so the new spans
            // cover " 12" (positions 7 to 10), including the space.
            int indexTemp = selectSpannable.length();
            selectSpannable.append(" ").append(String.valueOf(tabNum));
            selectSpannable.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#161721")),
                    indexTemp,
                    selectSpannable.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            selectSpannable.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    indexTemp,
                    selectSpannable.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

        }



        // The deselected label gets only a colour span, no bold, so it renders in normal weight.
        unselectSpannable = new SpannableStringBuilder(tabName);
        unselectSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#595C6D")),
                0,
                unselectSpannable.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (tabNum != 0) {
            int indexTemp = unselectSpannable.length();
            // Only the count suffix of the deselected text gets the accent colour. The label keeps
            // its own colour span.
            unselectSpannable.append(" ").append(String.valueOf(tabNum));
            unselectSpannable.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#12B4C7")),
                    indexTemp,
                    unselectSpannable.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The base class may set a text colour here. The foreground spans cover every character of
        // the text, so their colours win.
        super.onSelected(index, totalCount);
        setText(selectSpannable);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setText(unselectSpannable);
    }

}
