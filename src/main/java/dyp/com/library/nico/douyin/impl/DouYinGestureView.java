/*
 * Covers the video with a layout whose touches are read by a GestureControl. Only single and
 * double taps are passed on to the OnGestureListener set through setGestureListener. The drag
 * distance and gesture start and end callbacks are left empty.
 */
package dyp.com.library.nico.douyin.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dyp.com.library.nico.douyin.IDouYinGestureView;
import dyp.com.library.nico.view.hierachy.IVideoGestureHierarchy;
import dyp.com.library.nico.view.hierachy.impl.gesture.GestureControl;

public class DouYinGestureView extends RelativeLayout implements IDouYinGestureView {

    public OnGestureListener listener;

    public DouYinGestureView(Context context) {
        this(context, null);
    }

    public DouYinGestureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DouYinGestureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The control is wired in the constructor, before any listener exists. Taps that arrive
        // before setGestureListener is called are dropped by the null checks below.
        GestureControl gestureControl = new GestureControl(context, this);
        gestureControl.setOnGestureControlListener(new IVideoGestureHierarchy.GestureListener() {
            // Drag, start and end callbacks are empty, so swipes on this view have no effect.
            @Override
            public void onRightVerticalDistance(float distanceY, float totalDistance) {

            }

            @Override
            public void onLeftVerticalDistance(float distanceY, float totalDistance) {

            }

            @Override
            public void onHorizontalDistance(float distanceX, float totalDistance) {

            }

            @Override
            public void onGestureStart() {

            }

            @Override
            public void onGestureEnd() {

            }

            @Override
            public void onSingleTap() {
                // Reads the public field each time, so a listener swapped in later receives the
                // following taps.
                if (listener != null) {
                    listener.onSingleTap();
                }
            }

            @Override
            public void onDoubleTap() {
                if (listener != null) {
                    listener.onDoubleTap();
                }
            }
        });
    }

    @Override
    public void setGestureListener(OnGestureListener listener) {
        // Passing null turns tap forwarding off.
        this.listener = listener;
    }
}
