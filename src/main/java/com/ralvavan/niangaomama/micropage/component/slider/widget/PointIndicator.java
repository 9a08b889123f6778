/*
 * Draws a row of dot images at the bottom centre of a FrameLayout and marks one dot as selected to
 * show the current slide. updateCount builds the row and adds it to the parent, with the first dot
 * selected. updatePosition then sets the selected state on every dot, and skips the work when the
 * position has not changed. A count of zero or one builds nothing, so later position updates do
 * nothing.
 */
package com.ralvavan.niangaomama.micropage.component.slider.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralvavan.nicobox.R;

public class PointIndicator implements SliderViewPager.Indicator {

    private final FrameLayout sliderLayout;
    private LinearLayout pointLayout;

    private final Context mContext;
    /**
     * Starts at -1 so that the first updatePosition call with any non-negative position always
     * goes through.
     */
    private int prePos = -1;

    public PointIndicator(Context context, FrameLayout parentView) {
        this.mContext = context;
        sliderLayout = parentView;
    }

    @Override
    public void updateCount(int count) {
        if (count == 0 || count == 1) {
            return;
        }
        pointLayout = new LinearLayout(mContext);

        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each dot gets a 4dp margin on both sides, so neighbouring dots sit 8dp apart.
            layoutParams.leftMargin = layoutParams.rightMargin = mContext.getResources().
                    getDimensionPixelSize(R.dimen.dimen_4dp);
            layoutParams.gravity = Gravity.CENTER;
            dot.setLayoutParams(layoutParams);
            // Only the first dot starts selected, and the selector drawable shows the selected and
            // unselected looks.
            dot.setSelected(i == 0);
            dot.setImageResource(R.drawable.library_selector_slider_indicator);
            pointLayout.addView(dot);
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        layoutParams.bottomMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_10dp);
        pointLayout.setLayoutParams(layoutParams);

        sliderLayout.addView(pointLayout);
    }

    @Override
    public void updatePosition(int position) {
        // A null pointLayout means updateCount never built the row. A repeated position is
        // ignored, so the dots are not reset on every call.
        if (pointLayout != null && prePos != position) {
            int size = pointLayout.getChildCount();
            for (int i = 0; i < size; i++) {
                ((ImageView) pointLayout.getChildAt(i)).setSelected(position == i);
            }
            prePos = position;
        }
    }
}
