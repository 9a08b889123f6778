/*
 * Builds the navigator's text tabs and a single line indicator from a list of tag names. Each tab
 * is a ColorFlipPagerTitleView that is gray normally and blue-green when selected, and its taps
 * are forwarded by position to the IndicatorListener. The indicator is a rounded 2dp line of fixed
 * width in the same blue-green, moving with accelerate and decelerate interpolators.
 */
package com.dorrotor.base_lib.widget.indicator;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.dorrotor.base_lib.base.BaseApplication;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class IndicatorAdapter extends CommonNavigatorAdapter {
    private final ArrayList<String> tagNameList;
    public final IndicatorListener tabListener;

    /**
     * Indicator line length in pixels, 60dp by default. It is computed with the application
     * context because the constructor receives no view context.
     */
    private int mIndicatorLineWidth;

    public IndicatorAdapter(ArrayList<String> tagNameList, IndicatorListener tabListener) {
        this.tagNameList = tagNameList;
        this.tabListener = tabListener;
        mIndicatorLineWidth = UIUtil.dip2px(BaseApplication.get().getApplicationContext(), 60);
    }

    @Override
    public int getCount() {
        return tagNameList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        return getIPagerTitleView(context, index);
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return getIPagerIndicator(context);
    }

    /**
     * Reads mIndicatorLineWidth when the indicator is created, so setIndicatorLineWidth only
     * affects indicators built after it is called.
     */
    private IPagerIndicator getIPagerIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // MODE_EXACTLY makes the line use the width set below rather than the width of the tab.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
        linePagerIndicator.setLineWidth(mIndicatorLineWidth);
        linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 1));
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        linePagerIndicator.setColors(getColor(context, R.color.base_blueGreen));
        return linePagerIndicator;
    }

    private IPagerTitleView getIPagerTitleView(Context context, final int position) {
        SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
        simplePagerTitleView.setText(tagNameList.get(position));
        simplePagerTitleView.setTextSize(16);
        // Horizontal padding is 50 raw pixels, not dp, so its visual size changes with screen
        // density.
        simplePagerTitleView.setPadding(50, 0, 50, 0);
        simplePagerTitleView.setNormalColor(getColor(context, R.color.base_black666));
        simplePagerTitleView.setSelectedColor(getColor(context, R.color.base_blueGreen));
        simplePagerTitleView.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                // tabListener is called without a null check, so the adapter needs a non-null
                // listener.
                tabListener.clickTab(position);
            }
        });
        return simplePagerTitleView;
    }

    private int getColor(Context context, int redId) {
        return ContextCompat.getColor(context, redId);
    }

    public void setIndicatorLineWidth(int width) {
        this.mIndicatorLineWidth = width;
    }

}
