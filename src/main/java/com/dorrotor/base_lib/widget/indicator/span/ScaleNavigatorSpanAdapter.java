/*
 * Supplies MagicIndicator's CommonNavigator with one title view per (label, count) pair and a
 * short underline indicator. getCount and getTitleView both read the current list. Each title is
 * built from its pair once, when it is created. A tap on a title does not change the page itself;
 * it reports the tab position through itemClickListener. setTabList only swaps the list reference
 * and does not call notifyDataSetChanged, so the caller has to notify the adapter before the
 * navigator rebuilds with the new tabs.
 */
package com.dorrotor.base_lib.widget.indicator.span;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ScaleNavigatorSpanAdapter extends CommonNavigatorAdapter {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Each pair holds a tab label and an optional count. The title view treats a null count as 0,
     * and a count of 0 shows no number.
     */
    private List<Pair<String, Integer>> tabList;

    public OnItemClickListener itemClickListener;

    /**
     * The list is kept by reference, not copied. A null list makes getCount throw.
     */
    public ScaleNavigatorSpanAdapter(List<Pair<String, Integer>> tabList) {
        this.tabList = tabList;
    }

    @Override
    public int getCount() {
        return tabList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The title copies the pair's values in its constructor, so changing the pair later does
        // not update a title that already exists.
        ScaleNavigatorSpanTitleView simplePagerTitleView = new ScaleNavigatorSpanTitleView(context, tabList.get(index));
        // This padding runs after the title view's constructor, so it replaces the 18dp padding
        // that init applies. The sides become 16.5dp, and the bottom becomes 4 raw pixels, not dp.
        int pad = ScreenUtils.dp2px(context,16.5);
        simplePagerTitleView.setPadding(pad,0,pad, 4);
        simplePagerTitleView.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                // If no listener has been set, taps are ignored. The captured final index is the
                // position of this title in the list.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(index);
                }
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed 12dp width rather than matching the title
        // width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setLineWidth(UIUtil.dip2px(context, 12));
        indicator.setRoundRadius(UIUtil.dip2px(context, 1));
        // The start edge accelerates and the end edge decelerates, so the line stretches and then
        // shrinks while the pages scroll.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(ContextCompat.getColor(context, R.color.base_blueGreen));
        return indicator;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setTabList(List<Pair<String, Integer>> tabList) {
        this.tabList = tabList;
    }
}
