/*
 * Supplies the tab titles and the indicator for a common-navigator tab strip: one scaling title
 * view per entry in the titles list, and one indicator for the whole strip. The appearance fields
 * (title color, text sizes, bottom padding, indicator image) are read only when the navigator asks
 * for views, so a setter affects only views built after it is called. Taps report the tab index
 * through an optional listener.
 */
package com.dorrotor.base_lib.widget.indicator.fushi;

import android.content.Context;
import android.view.View;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.widget.indicator.ScaleNavigatorTabTitleView;
import com.dorrotor.base_lib.widget.indicator.SearchIndicator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ScaleNavigatorFuShiAdapter extends CommonNavigatorAdapter {
    private OnItemClickListener itemClickListener;
    private List<String> titles;
    private int indicatorColor = R.color.base_3ACDDE;
    private int titleColor = R.color.base_222222;
    /**
     * A drawable resource id for an image indicator; zero or a negative value selects the default
     * indicator.
     */
    private int indicatorImg;
    /**
     * Both sizes must be positive to override the title view's own sizes; if either one is zero,
     * both are ignored.
     */
    private int textSize;
    private int bigTextSize;

    public void setIndicatorImg(int indicatorImg) {
        this.indicatorImg = indicatorImg;
    }

    public void setTextSize(int textSize, int bigTextSize) {
        this.textSize = textSize;
        this.bigTextSize = bigTextSize;
    }

    public void setTitlePaddingBottom(int titlePaddingBottom) {
        this.titlePaddingBottom = titlePaddingBottom;
    }

    private int titlePaddingBottom;

    public ScaleNavigatorFuShiAdapter(Context context, List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int i) {
        ScaleNavigatorTabTitleView navigatorTabTitleView = new ScaleNavigatorTabTitleView(context, titleColor);
        int left = ScreenUtils.dip2px(context, 16.5);
        // Horizontal padding is 16.5dp converted to pixels. The bottom padding is taken as raw
        // pixels, and 4 is used when it is unset or zero, so setTitlePaddingBottom(0) gives 4.
        navigatorTabTitleView.setPadding(left, 0, left, titlePaddingBottom <= 0 ? 4 : titlePaddingBottom);
        navigatorTabTitleView.setText(titles.get(i));
        if (textSize > 0 && bigTextSize > 0) {
            navigatorTabTitleView.setPageTitleTextSize(textSize, bigTextSize);
        }
        navigatorTabTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at click time, so it can be set after the title views
                // exist; with none set, the tap is only tracked.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(i);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return navigatorTabTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // A positive resource id selects the image-based SearchIndicator; the default 0 falls
        // through to FuShiIndicator.
        if (indicatorImg > 0) {
            SearchIndicator indicator = new SearchIndicator(context, indicatorImg);
            return indicator;
        }
        FuShiIndicator indicator = new FuShiIndicator(context);
        return indicator;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    public List<String> getTitles() {
        return titles;
    }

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
