/*
 * Supplies MagicIndicator's CommonNavigator with one scaling title view per string in titles, plus
 * a SearchIndicator. The setters only store appearance settings, which are read when getTitleView
 * or getIndicator builds a view, so set them before the navigator creates its views. Taps on a
 * title are forwarded by position to whatever OnItemClickListener is set at that moment.
 */
package com.dorrotor.base_lib.widget.indicator;

import android.content.Context;
import android.view.View;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ScaleNavigatorCollectAdapter extends CommonNavigatorAdapter {

    private List<String> titles;
    private int indicatorColor = R.color.base_3ACDDE;
    private int titleColor = R.color.base_222222;
    private OnItemClickListener itemClickListener;
    private int indicatorImg;
    private int textSize;
    private int bigTextSize;
    private int titlePaddingBottom;

    /**
     * The context argument is not kept; titles must be non-null before the navigator asks for
     * getCount.
     */
    public ScaleNavigatorCollectAdapter(Context context, List<String> titles) {
        this.titles = titles;
    }

    public void setIndicatorImg(int indicatorImg) {
        this.indicatorImg = indicatorImg;
    }

    public void setTextSize(int textSize, int bigTextSize) {
        this.textSize = textSize;
        this.bigTextSize = bigTextSize;
    }

    public void setTitlePaddingBottom(int paddingBottom) {
        this.titlePaddingBottom = paddingBottom;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        // titleColor is passed only at construction, so setTitleColor affects only title views
        // created afterwards.
        ScaleNavigatorTabTitleView pagerTitleView = new ScaleNavigatorTabTitleView(context, titleColor);
        // Horizontal padding is a fixed 40 dp per side; bottom padding is 4 dp unless a positive
        // value was set with setTitlePaddingBottom, each converted with ScreenUtils.dip2px.
        int textPadding = 40;
        int titlePaddingBottom = 4;
        if (this.titlePaddingBottom > 0) {
            titlePaddingBottom = this.titlePaddingBottom;
        }
        pagerTitleView.setPadding(ScreenUtils.dip2px(context, textPadding), 0,
                                  ScreenUtils.dip2px(context, textPadding),
                                  ScreenUtils.dip2px(context, titlePaddingBottom));
        pagerTitleView.setText(titles.get(position));
        // Sizes are applied only when both are positive; otherwise the title view keeps its own
        // sizes.
        if (textSize > 0 && bigTextSize > 0) {
            pagerTitleView.setPageTitleTextSize(textSize, bigTextSize);
        }
        pagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                // The listener is looked up at tap time, so one set after the views exist still
                // receives clicks.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
        return pagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // A positive resource id selects the image-based indicator; 0, the unset value, gives the
        // default SearchIndicator.
        if (indicatorImg > 0) {
            return new SearchIndicator(context, indicatorImg);
        } else {
            return new SearchIndicator(context);
        }
    }

    public void setItemClickListener(OnItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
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
