/*
 * Draws a row of small rounded bars at the bottom-right of a slider's FrameLayout, one bar per
 * page, with the bar for the current page wider and in the full color. The slider calls
 * updateCount when the page count changes and updatePosition on each page change. updateCount
 * attaches the bar row the first time, rebuilds its bars and selects the first one. Width changes
 * are animated by a transition on the bar row.
 */
package com.ralvavan.niangaomama.micropage.component.slider.widget.dash;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.niangaomama.micropage.component.slider.widget.SliderViewPager;

public class DashIndicator implements SliderViewPager.Indicator {

    public static final String TAG = "DashIndicator";

    protected final Context mContext;
    protected final FrameLayout mSliderLayout;

    private DashIndicatorView dashIndicatorView;

    public DashIndicator(Context context, FrameLayout sliderLayout) {
        mContext = context;
        mSliderLayout = sliderLayout;
    }

    @Override
    public void updateCount(int count) {
        // The bar row is created and added to mSliderLayout only on the first call; later calls
        // reuse it, so it is never added twice.
        if(dashIndicatorView == null){
            dashIndicatorView = new DashIndicatorView(mContext);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            layoutParams.bottomMargin = ScreenUtils.dp2px(10);
            layoutParams.rightMargin = ScreenUtils.dp2px(21);
            dashIndicatorView.setLayoutParams(layoutParams);
            mSliderLayout.addView(dashIndicatorView);
        }
        // Every call discards the old bars, so a count of 0 leaves the row empty.
        dashIndicatorView.initChildView(count);
        // New bars all start narrow in mSelectColor, so page 0 is selected here to give them their
        // real widths and colors; with no bars there is nothing to select.
        if(count > 0){
            updatePosition(0);
        }
    }

    @Override
    public void updatePosition(int position) {
        // Calls before the first updateCount do nothing, because the row does not exist yet.
        if(dashIndicatorView != null){
            // This must run before the widths change so that the switch between 6dp and 18dp is
            // animated rather than applied at once.
            TransitionManager.beginDelayedTransition(dashIndicatorView, new AutoTransition());
            dashIndicatorView.setCurrentItem(position);
        }
    }

    private static class DashIndicatorView extends LinearLayout{
        final int selectWidth = ScreenUtils.dp2px(18);
        final int unselectWidth = ScreenUtils.dp2px(6);

        private final String mSelectColor = "#FFFFFFFF";

        public DashIndicatorView(Context context) {
            this(context, null);
        }

        public DashIndicatorView(Context context, AttributeSet attrs) {
            this(context, attrs, -1);
        }

        public DashIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            setVerticalGravity(Gravity.NO_GRAVITY);
        }

        /**
         * Each bar is 6dp by 4dp with a 5dp right margin, so n bars take 11n dp before one of them
         * is widened.
         */
        public void initChildView(int count) {
            removeAllViews();
            for (int i = 0; i < count; i++) {
                RCImageView imageView = new RCImageView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(unselectWidth, ScreenUtils.dp2px(4));
                layoutParams.rightMargin = ScreenUtils.dp2px(5);
                imageView.setRadius(ScreenUtils.dp2px(4));
                imageView.setImageDrawable(new ColorDrawable(Color.parseColor(mSelectColor)));
                imageView.setLayoutParams(layoutParams);
                addView(imageView);
            }
        }

        /**
         * The bar at position gets 18dp and mSelectColor, and every other bar gets 6dp and the
         * second color. A position outside 0..childCount-1 leaves all bars unselected. The params
         * are set again so that the new width is laid out.
         */
        public void setCurrentItem(int position){
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                RCImageView imageView = (RCImageView) getChildAt(i);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                if(position == i){
                    layoutParams.width = selectWidth;
                    imageView.setImageDrawable(new ColorDrawable(Color.parseColor(mSelectColor)));
                }else {
                    layoutParams.width = unselectWidth;
                    imageView.setImageDrawable(new ColorDrawable(Color.parseColor("#88FFFFFF")));
                }
                imageView.setLayoutParams(layoutParams);
            }
        }

    }

}
