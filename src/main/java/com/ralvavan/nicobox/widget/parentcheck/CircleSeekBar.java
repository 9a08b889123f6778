/*
 * Draws a full background ring, and on top of it a progress arc that starts at the top. The arc's
 * sweep is curProcess out of 100. Both setCurProcess and touch go through change, which clamps the
 * value, stores it, redraws and notifies the listener, so every value the listener receives lies
 * between 0 and 100. Touch turns the finger's angle around the centre of the view into a value,
 * and lifting the finger counts as a click.
 */
package com.ralvavan.nicobox.widget.parentcheck;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ring the user drags round, clockwise from the top, from 0 to 100. The listener hears every
 * change, with isUser true for a drag and false for {@link #setCurProcess}.
 */
public class CircleSeekBar extends View {

    public interface OnSeekBarChangeListener {
        void onChanged(CircleSeekBar seekbar, int curValue, boolean isUser);
    }

    private static final int MAX = 100;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int curProcess;
    private OnSeekBarChangeListener listener;

    public CircleSeekBar(Context context) {
        this(context, null);
    }

    public CircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 8 dp to pixels for both paints. For example, a screen density of 3 gives a 24
        // px stroke.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#12B4C7"));
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setCurProcess(int process) {
        change(process, false);
    }

    private void change(int process, boolean isUser) {
        // Clamps the value to the range 0 to 100. For example, setCurProcess(150) stores and
        // reports 100. The listener is called even when the value has not changed.
        curProcess = Math.max(0, Math.min(MAX, process));
        invalidate();
        if (listener != null) {
            listener.onChanged(this, curProcess, isUser);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the oval by a full stroke width on every side, so the stroke, which is centred on
        // the path, stays inside the view. The oval is recomputed from the current size on every
        // draw.
        float inset = ringPaint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // A start of -90 degrees is the top of the ring. A value of 25 gives a 90 degree sweep, a
        // quarter of the ring clockwise.
        canvas.drawArc(oval, -90, 360f * curProcess / MAX, false, progressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // atan2(dx, -dy) measures the angle clockwise from the top. A touch right of
                // centre gives 90, below centre gives 180, and left of centre gives -90, which the
                // next step turns into 270.
                double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
                if (angle < 0) {
                    angle += 360;
                }
                // Converts degrees to a value. For example, 90 degrees gives 25, and 359 degrees
                // rounds to 100, so a touch just left of the top reads as full.
                change((int) Math.round(angle * MAX / 360), true);
                return true;
            case MotionEvent.ACTION_UP:
                // Lifting the finger fires click handling. The value itself changes only on down
                // and move.
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
