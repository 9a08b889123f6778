/*
 * Shows the current slide number and the total count in two text views, inflated into the
 * bottom-right corner of a FrameLayout. updateCount removes any earlier indicator and inflates a
 * new one. A count of zero or one leaves nothing shown. updatePosition turns a 0-based index into
 * a 1-based number.
 */
package com.ralvavan.niangaomama.micropage.component.slider.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;

public class TextIndicator implements SliderViewPager.Indicator {

    private Context mContext;
    private LinearLayout indicatorLayout;

    private TextView tvPosition;
    private TextView tvCount;

    private FrameLayout parentView;

    /**
     * Only the first indicator built gets its position text set to "1". Later rebuilds keep the
     * layout's own text until updatePosition runs.
     */
    private Boolean hasSetFirstPoint = false;


    public TextIndicator(Context context, FrameLayout parentView) {
        this.mContext = context;
        this.parentView = parentView;
    }

    @Override
    public void updateCount(int count) {
        // The old indicator is removed before the count check, so a new count of 0 or 1 also
        // clears it.
        if (indicatorLayout != null) {
            parentView.removeView(indicatorLayout);
        }
        if (count == 0 || count == 1) {
            return;
        }

        indicatorLayout = (LinearLayout) LayoutInflater.from(mContext).
                inflate(R.layout.library_micro_widget_slider_text_indicator, parentView, false);

        tvPosition = indicatorLayout.findViewById(R.id.tv_position);
        tvCount = indicatorLayout.findViewById(R.id.tv_count);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        layoutParams.rightMargin = ScreenUtils.dp2px(26);
        layoutParams.bottomMargin = ScreenUtils.dp2px(10);
        indicatorLayout.setLayoutParams(layoutParams);

        parentView.addView(indicatorLayout);

        if (!hasSetFirstPoint) {
            hasSetFirstPoint = true;
            tvPosition.setText("1");
        }

        tvCount.setText(String.valueOf(count));
    }

    @Override
    public void updatePosition(int position) {
        if (tvPosition != null) {
            // Converts a 0-based index to the 1-based number shown; index 0 shows "1".
            tvPosition.setText(String.valueOf(position + 1));
        }
    }
}
