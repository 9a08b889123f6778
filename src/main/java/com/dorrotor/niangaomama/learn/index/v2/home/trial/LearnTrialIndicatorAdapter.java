/*
 * Supplies tab titles and the underline indicator for a MagicIndicator CommonNavigator. Tab texts
 * come from updateTabList and the record figures from updateRecordCount. Each update calls
 * notifyDataSetChanged, so the navigator asks getTitleView for fresh views. The tab at position 2
 * is special: it shows a dot and, once a figure is known, the figure after its title in smaller
 * text. Title clicks pass the tab position to the OnTitleClickListener, if one is set.
 */
package com.dorrotor.niangaomama.learn.index.v2.home.trial;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class LearnTrialIndicatorAdapter extends CommonNavigatorAdapter {

    private Context mContext;
    /**
     * The adapter's own copy of the tab texts; getCount and getTitleView both read from it, so tab
     * positions follow its order.
     */
    private List<String> mTabList = new ArrayList<>();

    public OnTitleClickListener mOnTitleClickListener;
    /**
     * A raw count and a preformatted string; when mRecordAllStr is non-empty it is shown instead
     * of mRecordCount.
     */
    private int mRecordCount = 0;
    private String mRecordAllStr = "";

    public LearnTrialIndicatorAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mTabList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        LearnTrialPagerTitleView commonPagerTitleView = new LearnTrialPagerTitleView(context);
        // Position 2 is fixed: the dot and the record figure only ever appear on the third tab.
        boolean isReportRun = index == 2;
        commonPagerTitleView.showPoint(isReportRun);
        String content = mTabList.get(index);
        // The figure is added only when the title is non-empty and there is either a positive
        // count or a non-empty preformatted string; otherwise the plain title is shown.
        if(index == 2 && !TextUtils.isEmpty(content) && (mRecordCount > 0 || !TextUtils.isEmpty(mRecordAllStr))){
            if(!TextUtils.isEmpty(mRecordAllStr)){
                // Example: title "AB" with string "3.5" gives "AB 3.5万". The span from index 3
                // draws "3.5万" at 80% size and leaves "AB " at full size; index 3 lines up with a
                // two-character title plus the space.
                String trackContent = content + " " + mRecordAllStr + "万";
                SpannableString spannableString = new SpannableString(trackContent);
                RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.8f);
                spannableString.setSpan(relativeSizeSpan,3,trackContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                commonPagerTitleView.setText(spannableString);
            } else {
                // In this branch the unit text comes from NumberFormatterUtils.formatNumToWanType
                // rather than a fixed 万 suffix.
                String trackContent = content + " " + NumberFormatterUtils.formatNumToWanType(mRecordCount);
                SpannableString spannableString = new SpannableString(trackContent);
                RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.8f);
                spannableString.setSpan(relativeSizeSpan,3,trackContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                commonPagerTitleView.setText(spannableString);
            }
        } else {
            commonPagerTitleView.setText(content);
        }

        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTitleClickListener != null) {
                    // The listener runs before the Sensors click tracking, and the click is still
                    // tracked when no listener is set.
                    mOnTitleClickListener.onTitleClick(index);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        commonPagerTitleView.setNormalColor(mContext.getResources().getColor(R.color.base_666666));
        commonPagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.base_FFC700));
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the underline at the fixed 24dp width set below instead of the title
        // width. It is 2dp thick, has 1dp rounded corners and sits 4dp up from the bottom.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setLineWidth(UIUtil.dip2px(context, 24));
        indicator.setRoundRadius(UIUtil.dip2px(context, 1));
        // The accelerating start and decelerating end move the line's two edges at different
        // speeds as it slides between tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setYOffset(UIUtil.dip2px(context, 4));
        indicator.setColors(mContext.getResources().getColor(R.color.base_FFC700));
        return indicator;
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        this.mOnTitleClickListener = listener;
    }

    public interface OnTitleClickListener {
        void onTitleClick(int index);
    }

    public void updateTabList(List<String> tabList) {
        mTabList.clear();
        // A null or empty list leaves no tabs instead of throwing.
        if(tabList != null && tabList.size() > 0){
            mTabList.addAll(tabList);
        }
        notifyDataSetChanged();
    }

    public void updateRecordCount(int recordCount, String recordAllStr){
        this.mRecordCount = recordCount;
        this.mRecordAllStr = recordAllStr;
        notifyDataSetChanged();
    }

}
