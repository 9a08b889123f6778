/*
 * Creates the navigator's tabs and line indicator from a list of titles. Each tab is a
 * ScaleNavigatorTabTitleView given the title color and the scalable flag. Taps go to the optional
 * item listener and to the analytics click helper. The indicator is a rounded line, 24dp wide and
 * 2dp high, drawn in the indicator color.
 */
package com.dorrotor.base_lib.widget.indicator;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ScaleNavigatorAdapter extends CommonNavigatorAdapter {
    private List<String> titles;
    public ScaleNavigatorAdapter.OnItemClickListener itemClickListener;
    /**
     * Both colors are resource ids read when a tab or the indicator is created, so their setters
     * must run before the navigator builds its views.
     */
    private int indicatorColor = R.color.base_blueGreen;
    private int titleColor = R.color.base_blueGreen;

    boolean scalable;// 字体是否可变

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ScaleNavigatorAdapter(Context context, List<String> titles, boolean scalable) {
        this.titles = titles;
        this.scalable = scalable;
    }


    /**
     * Shorthand constructor that turns scalable on.
     */
    public ScaleNavigatorAdapter(Context context, List<String> titles) {
        this(context, titles, true);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        final ScaleNavigatorTabTitleView titleView = new ScaleNavigatorTabTitleView(context, titleColor);
        titleView.setScalable(scalable);
        titleView.setText(titles.get(index));
        // The analytics helper is told of the click after the item listener runs, and it is told
        // even when no listener is set.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(index);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setLineWidth(UIUtil.dip2px(context, 24));
        indicator.setRoundRadius(UIUtil.dip2px(context, 1));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(ContextCompat.getColor(context, indicatorColor));
        return indicator;
    }


    public void setItemClickListener(ScaleNavigatorAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public List<String> getTitles() {
        return titles;
    }

    /**
     * Replaces the list reference only. The count and titles follow the new list when the
     * navigator next asks the adapter, while tabs already built keep their old text.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }
}
