/*
 * Supplies the navigator with text tabs built from a list of titles and draws no indicator under
 * them. Each tab is an inner title view that becomes 18 and fake-bold when selected and returns to
 * 12 when deselected. Tab widths are fixed in advance from text measured at the selected size.
 * Taps go to an optional position listener and are also reported to the analytics click helper.
 */
package com.dorrotor.base_lib.widget.indicator;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class FoodMenuIndicatorAdapter extends CommonNavigatorAdapter {

    private List<String> titles;

    public final int normalTitleColor = Color.parseColor("#80000000");

    /**
     * This is a color resource id, resolved to a color in each title view's init.
     * normalTitleColor, by contrast, is already an ARGB value.
     */
    public final int selectTitleColor = R.color.base_222222;

    private final float textSize = 12;

    private final float textSizeBig = 18;

    /**
     * Width shared by every title longer than two characters. A value of 0 means nothing has been
     * measured yet.
     */
    private int maxTextWidth = 0;

    private OnItemClickListener itemClickListener;

    public FoodMenuIndicatorAdapter(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {

        MyTitleView titleView = new MyTitleView(context);

        String titleTxt = titles.get(index);
        // A null or empty title yields a blank tab with no width, text or click listener set.
        if (!TextUtils.isEmpty(titleTxt)) {

            int len = titleTxt.length();
            // Titles of three or more characters get the shared measured width. One- and
            // two-character titles get a fixed 45dp.
            if (len > 2) {

                // Measured only once, from the first long title requested, at the selected size
                // and bold weight so the selected state fits. For example, a 60 px text gives 60 +
                // 2 × dp2px(5). Later long titles reuse that width whatever their own length.
                if (maxTextWidth == 0) {
                    titleView.setTextSize(textSizeBig);
                    TextPaint paint = titleView.getPaint();
                    if (null != paint) {
                        paint.setFakeBoldText(true);
                        int width = (int) paint.measureText(titleTxt);
                        //两边各保留5像素
                        maxTextWidth = width + ScreenUtils.dp2px(5) * 2;
                    }
                }

                // Falls back to 72dp when the paint was null and nothing could be measured.
                titleView.setWidth(maxTextWidth == 0 ? ScreenUtils.dp2px(72) : maxTextWidth);
            } else {
                int width = ScreenUtils.dp2px(45);
                titleView.setWidth(width);
            }

            titleView.setText(titleTxt);
            titleView.setOnClickListener(view -> {

                if (null != itemClickListener) {
                    itemClickListener.onItemClick(index);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            });
        }

        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null leaves the navigator without an indicator line.
        return null;
    }

    public class MyTitleView extends SimplePagerTitleView {

        public MyTitleView(Context context) {
            super(context);
            init();
        }

        private void init() {
            setPadding(0, 0, 0, 0);

            setNormalColor(normalTitleColor);
            setSelectedColor(ContextCompat.getColor(getContext(), selectTitleColor));
            setTextSize(textSize);
        }

        @Override
        public void onSelected(int index, int totalCount) {
            super.onSelected(index, totalCount);
            setScale(true);
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            super.onDeselected(index, totalCount);
            setScale(false);
        }

        /**
         * Called from onSelected and onDeselected so that weight and size switch together.
         */
        public void setScale(boolean b) {
            TextPaint paint = getPaint();
            paint.setFakeBoldText(b);
            setTextSize(b ? textSizeBig : textSize);
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(int position);
    }


}
