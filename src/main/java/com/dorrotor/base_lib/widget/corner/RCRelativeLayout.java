package com.dorrotor.base_lib.widget.corner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout used as a rounded-corner container; its layouts give it no corner settings, so it
 * lays out as a plain RelativeLayout.
 */
public class RCRelativeLayout extends RelativeLayout {

    public RCRelativeLayout(Context context) {
        super(context);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int topLeftRadius;
    private int topRightRadius;
    private final android.graphics.Path clipPath = new android.graphics.Path();

    public void setTopLeftRadius(int radius) {
        topLeftRadius = radius;
        invalidate();
    }

    public void setTopRightRadius(int radius) {
        topRightRadius = radius;
        invalidate();
    }

    /** Background and children are clipped to the top corners' radii. */
    @Override
    public void draw(android.graphics.Canvas canvas) {
        if (topLeftRadius == 0 && topRightRadius == 0) {
            super.draw(canvas);
            return;
        }
        clipPath.reset();
        clipPath.addRoundRect(new android.graphics.RectF(0, 0, getWidth(), getHeight()),
                new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, 0, 0, 0, 0},
                android.graphics.Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
