/*
 * Draws three circles behind this layout's children, each scaling down and back up in turn to form
 * a loading pulse. onStartAnimator records a start time and switches to the animating color, and
 * every dispatchDraw then schedules the next one through invalidate until onFinish clears the flag
 * and restores the normal color. Colors come from XML attributes, explicit setters or
 * setPrimaryColors, and colors set explicitly are not overridden by setPrimaryColors.
 */
package com.ralvavan.niangaomama.micropage.widget;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;

public class BallPulseFooterView extends RelativeLayout {

    protected int mNormalColor = 0xffeeeeee;
    protected int mAnimatingColor = 0xffe75946;
    protected Paint mPaint;
    protected long mStartTime = 0;
    protected boolean mIsStarted = false;
    protected float mCircleSpacing;
    protected TimeInterpolator mInterpolator = new AccelerateDecelerateInterpolator();
    protected boolean mManualNormalColor;
    protected boolean mManualAnimationColor;

    public BallPulseFooterView(Context context) {
        this(context, null);
    }

    public BallPulseFooterView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Ensures a minimum height of 50 dp even when the layout has no children.
        setMinimumHeight(ScreenUtils.dp2px(50));
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{
                R.attr.srlAnimatingColor,
                R.attr.srlClassicsSpinnerStyle,
                R.attr.srlNormalColor
        });

        mPaint = new Paint();
        mPaint.setColor(0xffffffff);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);

        // Index 2 is srlNormalColor and index 0 is srlAnimatingColor; the hasValue checks keep the
        // defaults, and leave the manual flags unset, when an attribute is absent.
        if (ta.hasValue(2)) {
            setNormalColor(ta.getColor(2, 0));
        }
        if (ta.hasValue(0)) {
            setAnimatingColor(ta.getColor(0, 0));
        }
        ta.recycle();
        mCircleSpacing = ScreenUtils.dp2px(4);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        int width = getWidth();
        int height = getHeight();
        // Three diameters and two gaps fit across the smaller side. For example, at 100x50 px with
        // an 8 px gap, the radius is (50 - 16) / 6, about 5.67, and the middle circle sits at the
        // horizontal center.
        float radius = (Math.min(width, height) - mCircleSpacing * 2) / 6;
        float x = width / 2f - (radius * 2 + mCircleSpacing);
        float y = height / 2f;
        long now = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            canvas.save();
            // 每个圆的动画起始时间依次错开 120ms
            long time = now - mStartTime - 120 * (i + 1);
            float cx = x + i * radius * 2 + i * mCircleSpacing;
            float fraction = 0;
            if (time > 0) {
                // Each circle cycles every 750 ms and holds at fraction 0 until its delay has
                // passed; for example, 420 ms after start, circle 0 has time 300 and fraction 0.4.
                fraction = time % 750 / 750f;
            }
            float scale = mInterpolator.getInterpolation(fraction);
            canvas.translate(cx, y);

            // The scale goes from 1 at fraction 0 down to 0.3 at the midpoint, then back up to 1.0
            // at the end of the cycle.
            if (scale < 0.5) {
                float s = 1-(scale*2)*0.7f;
                canvas.scale(s, s);
            } else {
                float s = (scale * 2) * 0.7f - 0.4f;
                canvas.scale(s, s);
            }

            canvas.drawCircle(0, 0, radius, mPaint);
            canvas.restore();
        }

        // The children are drawn after the circles, so they appear on top of them.
        super.dispatchDraw(canvas);

        // Calling invalidate from within the draw keeps frames coming for as long as the animation
        // is started.
        if (mIsStarted) {
            invalidate();
        }
    }

    public void onStartAnimator() {
        if (!mIsStarted) {
            invalidate();
            mIsStarted = true;
            mStartTime = System.currentTimeMillis();
            mPaint.setColor(mAnimatingColor);
        }
    }

    /**
     * Always returns 0.
     */
    public int onFinish() {
        mIsStarted = false;
        mStartTime = 0;
        mPaint.setColor(mNormalColor);

        return 0;
    }

    /**
     * Applies only colors that were not set explicitly; the animating color needs at least two
     * entries. With a single color, the normal color becomes white at 0x99 alpha (about 60%)
     * composited over it; the flags are reset afterwards because the setters set them to true.
     */
    public void setPrimaryColors(int... colors) {
        if (!mManualAnimationColor && colors.length > 1) {
            setAnimatingColor(colors[0]);
            mManualAnimationColor = false;
        }

        if (!mManualNormalColor) {
            if (colors.length > 1) {
                setNormalColor(colors[1]);
            } else if (colors.length > 0) {
                setNormalColor(ColorUtils.compositeColors(0x99ffffff, colors[0]));
            }
            mManualNormalColor = false;
        }
    }

    /**
     * Marks the color as set by hand, so setPrimaryColors leaves it alone; the paint changes at
     * once only when the animation is idle.
     */
    public BallPulseFooterView setNormalColor(@ColorInt int color) {
        mNormalColor = color;
        mManualNormalColor = true;
        if (!mIsStarted) {
            mPaint.setColor(color);
        }
        return this;
    }

    /**
     * Marks the color as set by hand; the paint changes at once only while the animation runs, and
     * otherwise onStartAnimator applies it.
     */
    public BallPulseFooterView setAnimatingColor(@ColorInt int color) {
        mAnimatingColor = color;
        mManualAnimationColor = true;
        if (mIsStarted) {
            mPaint.setColor(color);
        }
        return this;
    }

}
