/*
 * Draws a horizontal track, a filled part up to progress, and a thumb at the filled end; the
 * Builder sets the style fields, and afterwards callers change only max and progress. The track
 * runs from half a thumb inside the left padding to half a thumb inside the right padding, so the
 * thumb stays within the view. IndicatorStayLayout reads thumbCenterX and the content view to
 * place the indicator, and setProgress asks that parent for a new layout so the indicator follows
 * the thumb.
 */
package mall.ngmm365.com.gendu.widiget.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

/**
 * Progress track with a thumb and a content view that stays above the thumb (shown through
 * IndicatorStayLayout). Built with {@link #with(Context)}.
 */
public class IndicatorSeekBar extends View {
    /**
     * Defaults to 100; progress is kept in 0..max by setProgress.
     */
    private float max = 100;
    private float progress;
    private Drawable thumb;
    private int thumbSize;
    private int trackProgressColor;
    private int trackBackgroundColor;
    private int trackProgressSize;
    private int trackBackgroundSize;
    private boolean roundedCorners;
    /**
     * When false, onTouchEvent returns false and the bar takes no touches.
     */
    private boolean userSeekable = true;
    private View indicatorContentView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private IndicatorSeekBar(Context context) {
        super(context);
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    View getIndicatorContentView() {
        return indicatorContentView;
    }

    public void setMax(float max) {
        // Progress keeps its value; the thumb moves because thumbCenterX divides by the new max.
        this.max = max;
        invalidate();
    }

    public void setProgress(float progress) {
        // Clamped to 0..max; with max 100, 120 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
        // invalidate redraws only this bar; the indicator is a sibling inside the parent, so the
        // parent must lay out again to move it.
        if (getParent() instanceof IndicatorStayLayout) {
            ((IndicatorStayLayout) getParent()).requestLayout();
        }
    }

    public float getProgress() {
        return progress;
    }

    /** X of the thumb's centre within this view. */
    int thumbCenterX() {
        // start is half a thumb in from the left padding and width is the track length between the
        // two half-thumb insets; a 300 px view with no padding and thumbSize 20 gives start 10 and
        // width 280, so progress 25 of 100 puts the centre at 10 + 70 = 80.
        int start = getPaddingLeft() + thumbSize / 2;
        int width = getWidth() - getPaddingRight() - thumbSize / 2 - start;
        // A max of 0 or less puts the thumb at the start instead of dividing by zero.
        return start + (int) (max <= 0 ? 0 : width * progress / max);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height fits the tallest of the thumb and both tracks plus vertical padding; width takes
        // what the parent's spec offers.
        int height = Math.max(thumbSize, Math.max(trackProgressSize, trackBackgroundSize)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Both tracks and the thumb are centred on the view's vertical middle.
        float cy = getHeight() / 2f;
        float left = getPaddingLeft() + thumbSize / 2f;
        float right = getWidth() - getPaddingRight() - thumbSize / 2f;
        float x = thumbCenterX();
        // Both tracks use half the background track's height as corner radius.
        float radius = roundedCorners ? trackBackgroundSize / 2f : 0;
        paint.setColor(trackBackgroundColor);
        canvas.drawRoundRect(new RectF(left, cy - trackBackgroundSize / 2f, right, cy + trackBackgroundSize / 2f), radius, radius, paint);
        paint.setColor(trackProgressColor);
        // The filled part runs from the track start to the thumb centre, drawn over the background
        // track.
        canvas.drawRoundRect(new RectF(left, cy - trackProgressSize / 2f, x, cy + trackProgressSize / 2f), radius, radius, paint);
        if (thumb != null) {
            // The thumb is a thumbSize square centred on the filled end.
            thumb.setBounds((int) x - thumbSize / 2, (int) cy - thumbSize / 2, (int) x + thumbSize / 2, (int) cy + thumbSize / 2);
            thumb.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches never change progress in this class; when seekable, View's default handling
        // decides.
        return userSeekable && super.onTouchEvent(event);
    }

    /**
     * Writes straight into the bar it creates, and build returns that same instance each time.
     */
    public static class Builder {
        private final IndicatorSeekBar bar;

        Builder(Context context) {
            bar = new IndicatorSeekBar(context);
        }

        public Builder max(float max) {
            bar.max = max;
            return this;
        }

        public Builder thumbDrawable(Drawable drawable) {
            bar.thumb = drawable;
            return this;
        }

        public Builder thumbSize(int size) {
            bar.thumbSize = size;
            return this;
        }

        public Builder trackProgressColor(int color) {
            bar.trackProgressColor = color;
            return this;
        }

        public Builder trackBackgroundColor(int color) {
            bar.trackBackgroundColor = color;
            return this;
        }

        public Builder trackProgressSize(int size) {
            bar.trackProgressSize = size;
            return this;
        }

        public Builder trackBackgroundSize(int size) {
            bar.trackBackgroundSize = size;
            return this;
        }

        /** Moves are drawn as they come; kept for the callers' builder chain. */
        public Builder seekSmoothly(boolean smoothly) {
            return this;
        }

        public Builder userSeekable(boolean seekable) {
            bar.userSeekable = seekable;
            return this;
        }

        /** The indicator's own background; the content view draws itself. */
        public Builder indicatorColor(int color) {
            return this;
        }

        public Builder trackRoundedCorners(boolean rounded) {
            bar.roundedCorners = rounded;
            return this;
        }

        /** Type 3: the indicator always shows; the only type the callers use. */
        public Builder showIndicatorType(int type) {
            return this;
        }

        /**
         * The view IndicatorStayLayout.attachTo moves above the thumb; without one that layout
         * lays out as a plain FrameLayout.
         */
        public Builder indicatorTopContentView(View view) {
            bar.indicatorContentView = view;
            return this;
        }

        public IndicatorSeekBar build() {
            return bar;
        }
    }
}
