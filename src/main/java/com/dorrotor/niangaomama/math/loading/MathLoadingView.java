/*
 * A VideoView that takes whatever size its parent offers instead of a size matched to the video's
 * aspect ratio.
 */
package com.dorrotor.niangaomama.math.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class MathLoadingView extends VideoView {

    public MathLoadingView(Context context) {
        super(context);
    }

    public MathLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MathLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 0 as the default, getDefaultSize returns the spec size for EXACTLY and AT_MOST, and
        // 0 when UNSPECIFIED.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
