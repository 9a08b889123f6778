package com.dorrotor.base_lib.widget;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.ColorInt;

import com.dorrotor.base_lib.utils.ScreenUtils;

/**
 * Three balls that pulse one after another while animating. Used by the refresh header and
 * footer: startAnim switches to the animating color and starts the pulse, stopAnim goes back to
 * the normal color at full size.
 */
public class BallPulseView extends View {

    private int mNormalColor = 0xffeeeeee;
    private int mAnimatingColor = 0xffe75946;
    private final Paint mPaint;
    private final float mCircleSpacing;
    private final float mRadius;
    private long mStartTime = 0;
    private boolean mIsStarted = false;
    private final TimeInterpolator mInterpolator = new AccelerateDecelerateInterpolator();

    public BallPulseView(Context context) {
        this(context, null);
    }

    public BallPulseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setColor(mNormalColor);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mCircleSpacing = ScreenUtils.dp2px(4);
        mRadius = ScreenUtils.dp2px(5);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Three diameters and two spacings wide, one diameter high.
        int width = (int) (mRadius * 6 + mCircleSpacing * 2);
        int height = (int) (mRadius * 2);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float radius = Math.min(mRadius, Math.min((width - mCircleSpacing * 2) / 6, height / 2f));
        // Center of the left ball: one diameter plus one spacing left of the view center.
        float x = width / 2f - (radius * 2 + mCircleSpacing);
        float y = height / 2f;
        long now = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            canvas.save();
            float cx = x + i * radius * 2 + i * mCircleSpacing;
            canvas.translate(cx, y);
            if (mIsStarted) {
                // Each ball starts 120 ms after the one before it and repeats a 750 ms cycle:
                // 1 -> 0.3 over the first half, 0.3 -> 1 over the second.
                long time = now - mStartTime - 120L * (i + 1);
                float fraction = time > 0 ? time % 750 / 750f : 0;
                float scale = mInterpolator.getInterpolation(fraction);
                float s = scale < 0.5f ? 1 - scale * 2 * 0.7f : scale * 2 * 0.7f - 0.4f;
                canvas.scale(s, s);
            }
            canvas.drawCircle(0, 0, radius, mPaint);
            canvas.restore();
        }
        if (mIsStarted) {
            // Keeps redrawing every frame until stopAnim.
            invalidate();
        }
    }

    public void setNormalColor(@ColorInt int color) {
        mNormalColor = color;
        if (!mIsStarted) {
            mPaint.setColor(color);
            invalidate();
        }
    }

    public void setAnimatingColor(@ColorInt int color) {
        mAnimatingColor = color;
        if (mIsStarted) {
            mPaint.setColor(color);
        }
    }

    public void startAnim() {
        if (!mIsStarted) {
            mIsStarted = true;
            mStartTime = System.currentTimeMillis();
            mPaint.setColor(mAnimatingColor);
            invalidate();
        }
    }

    public void stopAnim() {
        mIsStarted = false;
        mStartTime = 0;
        mPaint.setColor(mNormalColor);
        invalidate();
    }

    public boolean isRunning() {
        return mIsStarted;
    }
}
