/*
 * Puts a transparent frame over the video with a hidden tip text in its middle, and lets a
 * GestureControl read the frame's touches. The gesture listener may be set before or after
 * onCreateView: it is stored and handed to the control once one exists. The showChange…View calls
 * turn values into tip text, and the tip hides itself one second after the last call. setLocked
 * turns drag reading on the control off or on, and init unlocks it.
 */
package dyp.com.library.nico.view.hierachy.impl.gesture;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import dyp.com.library.nico.view.hierachy.IVideoGestureHierarchy;
import dyp.com.library.utils.TimeFormatterUtils;

/**
 * The touch layer of a video view: it reads the gestures (GestureControl) and shows in its middle
 * what a drag changes (the position to seek to, the brightness or the volume) until the next tap or
 * drag ends. While the screen is locked only taps are read.
 */
public class VideoGestureHierarchy implements IVideoGestureHierarchy {

    /**
     * How long, in ms, a tip stays after its last update.
     */
    private static final long TIP_DURATION = 1000;

    private FrameLayout layout;
    private TextView tipView;
    private GestureControl gestureControl;
    private GestureListener gestureListener;

    /**
     * A single shared Runnable, so that removeCallbacks can cancel the pending hide.
     */
    private final Runnable hideTip = () -> {
        if (tipView != null) {
            tipView.setVisibility(View.GONE);
        }
    };

    @Override
    public View onCreateView(Context context) {
        layout = new FrameLayout(context);
        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        tipView.setBackgroundColor(0x99000000);
        tipView.setPadding(24, 12, 24, 12);
        tipView.setVisibility(View.GONE);
        layout.addView(tipView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // GestureControl sets its own touch listener on this frame, so the frame receives the
        // touches.
        gestureControl = new GestureControl(context, layout);
        // Hands over a listener that was set before the view was created.
        gestureControl.setOnGestureControlListener(gestureListener);
        return layout;
    }

    @Override
    public void init() {
        if (tipView != null) {
            tipView.setVisibility(View.GONE);
        }
        setLocked(false);
    }

    @Override
    public void onRelease() {
        if (layout != null) {
            layout.removeCallbacks(hideTip);
            // Without the touch listener the detector sees no more events; the GestureControl
            // object itself stays.
            layout.setOnTouchListener(null);
        }
        gestureListener = null;
        if (gestureControl != null) {
            gestureControl.setOnGestureControlListener(null);
        }
    }

    @Override
    public void show(boolean show) {
        if (layout != null) {
            layout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setLocked(boolean locked) {
        if (gestureControl != null) {
            gestureControl.setDragEnabled(!locked);
        }
    }

    @Override
    public void setGestureListener(GestureListener listener) {
        this.gestureListener = listener;
        if (gestureControl != null) {
            gestureControl.setOnGestureControlListener(listener);
        }
    }

    @Override
    public void showChangePositionView(boolean forward, long duration, long position, boolean isFullscreen) {
        // Position and duration are in ms and are formatted by TimeFormatterUtils.
        showTip((forward ? "快进 " : "快退 ") + TimeFormatterUtils.formatMilliTimeForVideo(position)
                + " / " + TimeFormatterUtils.formatMilliTimeForVideo(duration));
    }

    @Override
    public void showChangeBrightnessView(int brightnessPercent, boolean isFullscreen) {
        showTip("亮度 " + brightnessPercent + "%");
    }

    @Override
    public void showChangeVolumeView(boolean isMute, int volumePercent, boolean isFullscreen) {
        // When muted, the mute text replaces the percentage.
        showTip(isMute ? "静音" : "音量 " + volumePercent + "%");
    }

    private void showTip(String text) {
        if (tipView == null) {
            return;
        }
        tipView.setText(text);
        tipView.setVisibility(View.VISIBLE);
        // Removing first restarts the one-second wait, so a steady drag keeps the tip up. For
        // example, updates at 0 and 800 ms hide it at 1800 ms.
        layout.removeCallbacks(hideTip);
        layout.postDelayed(hideTip, TIP_DURATION);
    }
}
