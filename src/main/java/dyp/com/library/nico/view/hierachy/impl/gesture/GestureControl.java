package dyp.com.library.nico.view.hierachy.impl.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import dyp.com.library.nico.view.hierachy.IVideoGestureHierarchy;

/**
 * Reads the touches on a view as video gestures. A drag is classed on its first move: mostly
 * sideways seeks (onHorizontalDistance), otherwise it changes the brightness on the left half
 * (onLeftVerticalDistance) or the volume on the right half (onRightVerticalDistance); each move
 * reports where the drag began and where the finger is now. A drag is framed by onGestureStart and
 * onGestureEnd. Taps report onSingleTap and onDoubleTap.
 */
public class GestureControl {

    private static final int NONE = 0;
    private static final int HORIZONTAL = 1;
    private static final int LEFT_VERTICAL = 2;
    private static final int RIGHT_VERTICAL = 3;

    private final View view;
    private final GestureDetector detector;
    private IVideoGestureHierarchy.GestureListener listener;
    private int mode = NONE;
    private boolean enabled = true;

    public GestureControl(Context context, View view) {
        this.view = view;
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mode = NONE;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (listener == null || e1 == null || !enabled) {
                    return false;
                }
                if (mode == NONE) {
                    float dx = Math.abs(e2.getX() - e1.getX());
                    float dy = Math.abs(e2.getY() - e1.getY());
                    if (dx >= dy) {
                        mode = HORIZONTAL;
                    } else {
                        mode = e1.getX() < GestureControl.this.view.getWidth() / 2f ? LEFT_VERTICAL : RIGHT_VERTICAL;
                    }
                    listener.onGestureStart();
                }
                if (mode == HORIZONTAL) {
                    listener.onHorizontalDistance(e1.getX(), e2.getX());
                } else if (mode == LEFT_VERTICAL) {
                    listener.onLeftVerticalDistance(e1.getY(), e2.getY());
                } else {
                    listener.onRightVerticalDistance(e1.getY(), e2.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) {
                    listener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (listener != null) {
                    listener.onDoubleTap();
                }
                return true;
            }
        });
        view.setOnTouchListener((v, event) -> {
            boolean handled = detector.onTouchEvent(event);
            int action = event.getActionMasked();
            if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mode != NONE) {
                mode = NONE;
                if (listener != null) {
                    listener.onGestureEnd();
                }
            }
            return handled || action == MotionEvent.ACTION_DOWN;
        });
    }

    public void setOnGestureControlListener(IVideoGestureHierarchy.GestureListener listener) {
        this.listener = listener;
    }

    /**
     * Drags are read only while enabled; taps always are.
     */
    public void setDragEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
