/*
 * Draws the image through a clip path rebuilt in every onDraw from the view's current size: a
 * circle when roundAsCircle is set, otherwise a rounded rectangle of the given radius. When
 * neither applies, drawing is left untouched. An optional stroke paint traces the same path after
 * the clip is undone, so the outline sits over the image edge. Each setter redraws through
 * invalidate.
 */
package com.dorrotor.base_lib.widget.corner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView clipped to rounded corners, or to a circle.
 */
public class RCImageView extends AppCompatImageView {

    /**
     * Reused across draws so onDraw allocates no new path or rectangle.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private boolean roundAsCircle;
    private float radius;
    private android.graphics.Paint strokePaint;

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRoundAsCircle(boolean roundAsCircle) {
        this.roundAsCircle = roundAsCircle;
        invalidate();
    }

    /**
     * The corner radius in pixels.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Not a circle and radius 0: plain ImageView drawing, with no clip and no stroke either.
        if (!roundAsCircle && radius <= 0) {
            super.onDraw(canvas);
            return;
        }
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        if (roundAsCircle) {
            // The radius is half the shorter side; for example, a 200x100 view gets a circle of
            // radius 50 centered at (100, 50), leaving the sides empty.
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        }
        // Restoring to this save count removes the clip before the stroke is drawn.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (strokePaint != null) {
            // The stroke is centered on the path and drawn unclipped, so its outer half falls past
            // the image edge.
            canvas.drawPath(clipPath, strokePaint);
        }
    }

    /**
     * Rings the clipped image with a 2dp line of the color.
     */
    public void setStrokeColor(int color) {
        if (strokePaint == null) {
            strokePaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            strokePaint.setStyle(android.graphics.Paint.Style.STROKE);
            // 2dp in pixels, computed once on the first call: density 3 gives 6px.
            strokePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        }
        strokePaint.setColor(color);
        invalidate();
    }
}
