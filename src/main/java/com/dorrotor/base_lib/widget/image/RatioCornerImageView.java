/*
 * An RCImageView whose measured size keeps a fixed aspect ratio, read from XML or set later.
 * onMeasure rewrites one dimension's spec as EXACTLY, derived from the other dimension, before the
 * parent class measures. setRatio requests a new layout pass so the change takes effect.
 */
package com.dorrotor.base_lib.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public class RatioCornerImageView extends RCImageView {
    /**
     * Width divided by height. A value of 0, which is the XML default, turns the ratio logic off.
     */
    public float ratio;
    private boolean baseOnWidth = true;
    public boolean measureEnable = true;

    public RatioCornerImageView(Context context) {
        super(context);
        init(context, null);
    }

    public RatioCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RatioCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatioCornerImageView);
        this.ratio = ta.getFloat(R.styleable.RatioCornerImageView_ratio, 0);
        baseOnWidth = ta.getBoolean(R.styleable.RatioCornerImageView_baseWidth, true);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: with baseOnWidth, a width spec of 300 px and ratio 1.5 give an exact height of
        // 200. Measuring from height instead, a 200 px height and the same ratio give a width of
        // 300. The int cast drops any fraction.
        if (ratio != 0 && measureEnable) {
            if (baseOnWidth) {
                int h = (int) (View.MeasureSpec.getSize(widthMeasureSpec) / ratio);
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY);
            } else {
                int w = (int) (View.MeasureSpec.getSize(heightMeasureSpec) * ratio);
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRatio(float ratio) {
        // Zero, negative values and repeats of the current ratio are ignored, so this setter
        // cannot switch the ratio logic off.
        if (ratio > 0 && this.ratio != ratio) {
            this.ratio = ratio;
            requestLayout();
        }
    }

}
