/*
 * Supplies a CommonNavigator with one scalable title view per string in titles and with an
 * AudioPlaying2Indicator marker. Text size, bottom padding, title colour and indicator image are
 * optional settings read when views are built, so they must be set before the navigator asks for
 * views. A tap on a title reports its index to itemClickListener.
 */
package com.dorrotor.lib.audioplayer.widget.playing.audioplay2.widget;

import android.content.Context;
import android.view.View;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.widget.indicator.ScaleNavigatorSearchAdapter;
import com.dorrotor.base_lib.widget.indicator.ScaleNavigatorTabTitleView;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class AudioPlaying2NavigatorAdapter extends CommonNavigatorAdapter {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private List<String> titles;
    private int indicatorImg;
    /**
     * A value of 0 means not set. Custom sizes apply only when both sizes are positive.
     */
    private int textSize;
    private int bigTextSize;
    /**
     * A colour resource id handed to each new title view. The default is used until setTitleColor
     * is called.
     */
    private int titleColor = R.color.base_222222;
    private int titlePaddingBottom;
    public ScaleNavigatorSearchAdapter.OnItemClickListener itemClickListener;

    public AudioPlaying2NavigatorAdapter(List<String> titles) {
        this.titles = titles;
    }

    public void setIndicatorImg(int indicatorImg) {
        this.indicatorImg = indicatorImg;
    }

    public void setTextSize(int textSize, int selectedTextSize){
        this.textSize = textSize;
        this.bigTextSize = selectedTextSize;
    }

    public void setTitlePaddingBottom(int titlePaddingBottom){
        this.titlePaddingBottom = titlePaddingBottom;
    }

    @Override
    public int getCount() {
        // The tab count comes straight from the list, so setTitles changes it only when the
        // navigator reads the count again.
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ScaleNavigatorTabTitleView titleView = new ScaleNavigatorTabTitleView(context, titleColor);
        // The horizontal padding is 16.5 dp converted to px. The bottom padding falls back to 4 px
        // when titlePaddingBottom is zero or negative.
        int padding = ScreenUtils.dp2px(context, 16.5);
        titleView.setPadding(padding, 0, padding, (titlePaddingBottom > 0 ? titlePaddingBottom : 4));
        titleView.setText(titles.get(index));

        if(textSize > 0 && bigTextSize > 0){
            titleView.setPageTitleTextSize(textSize, bigTextSize);
        }

        titleView.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                if(itemClickListener != null){
                    // The listener is read when the click happens, so one set after the views were
                    // built still receives taps.
                    itemClickListener.onItemClick(index);
                }
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // A positive resource id selects a custom marker image. Otherwise the indicator's default
        // drawable is used.
        if(indicatorImg > 0){
            return new AudioPlaying2Indicator(context, indicatorImg);
        }else {
            return new AudioPlaying2Indicator(context);
        }
    }

    public void setItemClickListener(ScaleNavigatorSearchAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public List<String> getTitles() {
        return titles;
    }

    public void setTitles(List<String> titles){
        this.titles = titles;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }
}
