/*
 * Builds the bought home's tab strip for a CommonNavigator: one SimplePagerTitleView per title at
 * 16 sp, grey #666666 normally and #222222 when selected, plus a yellow 24×2 dp
 * LinePagerIndicator. A tapped title only reports its index through OnItemClick and does not
 * change the page itself, so the host must move the pager.
 */
package com.dorrotor.niangaomama.learn.index.helper;

import android.content.Context;
import android.graphics.Color;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

/**
 * Tab titles of the bought learn home; a tapped title reports its position.
 */
public class LearnHomeIndicatorAdapter extends CommonNavigatorAdapter {
    /**
     * The list is held by reference, so after changing it the host has to call
     * notifyDataSetChanged for the strip to rebuild.
     */
    private final List<String> titles;
    private OnItemClick onItemClick;

    public LearnHomeIndicatorAdapter(List<String> titles) {
        this.titles = titles;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getCount() {
        // A null list gives zero tabs, so getTitleView is never asked for an index.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(titles.get(index));
        titleView.setTextSize(16);
        titleView.setNormalColor(Color.parseColor("#666666"));
        titleView.setSelectedColor(Color.parseColor("#222222"));
        // Each listener captures its own final index. With no OnItemClick set, taps do nothing.
        titleView.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.onClick(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY keeps the line at the set 24 dp width instead of matching the title's
        // width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setLineWidth(UIUtil.dip2px(context, 24));
        indicator.setColors(Color.parseColor("#FFC700"));
        return indicator;
    }

    public interface OnItemClick {
        void onClick(int position);
    }
}
