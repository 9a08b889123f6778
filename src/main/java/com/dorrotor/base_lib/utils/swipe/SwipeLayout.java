/*
 * Moves the last child (the surface) sideways by translationX to uncover the first child (the
 * bottom view), which onLayout pins to the right edge. Every position change goes through
 * setOffset, which clamps the offset and, in PullOut, moves the bottom view with the surface.
 * onInterceptTouchEvent records the down point and starting offset and takes over once the finger
 * moves past the touch slop. onTouchEvent then drags and, on release, settles open or closed. With
 * fewer than two children nothing moves.
 */
package com.dorrotor.base_lib.utils.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A row that swipes left to show the actions under it. Its first child is the bottom view (the
 * actions, at the right edge), its last child the surface that covers it.
 */
public class SwipeLayout extends FrameLayout {

    /** PullOut: the bottom view slides in with the surface; LayDown: it lies still under it. */
    public enum ShowMode {
        LayDown, PullOut
    }

    private ShowMode showMode = ShowMode.PullOut;
    private final int touchSlop;
    private float downX;
    private float startOffset;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        // Reapplies the current offset so the bottom view at once sits where the new mode puts it.
        setOffset(getSurfaceView() == null ? 0 : getSurfaceView().getTranslationX());
    }

    /** Covers the bottom view again (smooth: animated). */
    public void close(boolean smooth) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        if (smooth) {
            // Each animated step goes back through setOffset so a PullOut bottom view follows the
            // surface.
            surface.animate().translationX(0).setUpdateListener(a -> setOffset(surface.getTranslationX())).start();
        } else {
            setOffset(0);
        }
    }

    /** Shows the whole bottom view. */
    public void open() {
        // Jumps straight to the open position, with no animated form.
        setOffset(-bottomWidth());
    }

    public boolean isOpen() {
        View surface = getSurfaceView();
        // The width check keeps a zero-width bottom view from counting as open at translation 0.
        return surface != null && bottomWidth() > 0 && surface.getTranslationX() <= -bottomWidth();
    }

    private View getSurfaceView() {
        return getChildCount() < 2 ? null : getChildAt(getChildCount() - 1);
    }

    private View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private int bottomWidth() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getWidth();
    }

    private void setOffset(float offset) {
        View surface = getSurfaceView();
        View bottom = getBottomView();
        if (surface == null) {
            return;
        }
        // With a 200 px bottom view, -250 clamps to -200 and 30 clamps to 0. A non-null surface
        // means at least two children, so bottom is non-null too.
        float x = Math.max(-bottomWidth(), Math.min(0, offset));
        surface.setTranslationX(x);
        // In PullOut the bottom view starts 200 px right of its slot and moves with the surface:
        // at x = -80 it sits at 120.
        bottom.setTranslationX(showMode == ShowMode.PullOut ? bottomWidth() + x : 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = getBottomView();
        if (bottomView != null) {
            // the actions stand at the right edge
            int w = bottomView.getMeasuredWidth();
            // Coordinates are relative to this layout, hence right - left; the offset is reapplied
            // because the bottom width may have changed.
            bottomView.layout(right - left - w, bottomView.getTop(), right - left, bottomView.getBottom());
            setOffset(getSurfaceView().getTranslationX());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getSurfaceView() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startOffset = getSurfaceView().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance is checked; past the slop the parent is told not to
                // intercept the rest of the gesture.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getSurfaceView() == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // downX and startOffset come from the ACTION_DOWN seen in onInterceptTouchEvent.
                setOffset(startOffset + ev.getX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // past half of the actions it opens, else it closes
                if (getSurfaceView().getTranslationX() < -bottomWidth() / 2f) {
                    open();
                } else {
                    close(true);
                }
                return true;
            default:
                return true;
        }
    }
}
