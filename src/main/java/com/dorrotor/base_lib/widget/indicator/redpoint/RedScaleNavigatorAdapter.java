/*
 * Supplies MagicIndicator's CommonNavigator with one RedTabTitleView per title string and a
 * rounded line indicator of fixed width. Clicking a title passes its index to an optional listener
 * and reports the click to an analytics auto-track helper. The red-dot flag is read each time a
 * title view is created, so setRedPointShow has to be called before the navigator builds its
 * views.
 */
package com.dorrotor.base_lib.widget.indicator.redpoint;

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

public class RedScaleNavigatorAdapter extends CommonNavigatorAdapter {
    Context context;
    List<String> titles;

    private boolean isShow;

    public RedScaleNavigatorAdapter(Context context, List<String> l) {
        this.context = context;
        this.titles = l;
    }

    @Override
    public int getCount() {
        // The list is held by reference, so the tab count follows its current size.
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        // Builds a new view on each call; the final position is captured by the click listener
        // below.
        RedTabTitleView simplePagerTitleView = new RedTabTitleView(context);
        // The title has to be set before showRedPoint, which checks the stored title.
        simplePagerTitleView.setTitle(titles.get(position));
        simplePagerTitleView.showRedPoint(isShow);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a click is only reported for tracking.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Uses the fixed 24dp line width below rather than the tab's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 2.0f));
        indicator.setLineWidth(UIUtil.dip2px(context, 24.0));
        indicator.setRoundRadius(UIUtil.dip2px(context, 1.0));
        // Different start and end interpolators move the line's two ends at different rates, so it
        // stretches during a swipe.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(ContextCompat.getColor(context,R.color.base_blueGreen));
        return indicator;
    }

    /**
     * Public, so it can be set directly or through setItemClickListener.
     */
    public OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setRedPointShow(boolean isShow){
        this.isShow = isShow;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
