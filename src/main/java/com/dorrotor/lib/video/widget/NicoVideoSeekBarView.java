/*
 * Compound view that inflates a layout holding a rounded CardView, a SeekBar and a NicoVideoView,
 * and exposes the video view and the seek bar to callers.
 */
package com.dorrotor.lib.video.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ralvavan.nicobox.R;

import dyp.com.library.nico.view.NicoVideoView;

public class NicoVideoSeekBarView extends RelativeLayout {

    private CardView cvCorner;

    private SeekBar seekBar;

    private NicoVideoView videoView;

    public NicoVideoSeekBarView(Context context) {
        this(context, null);
    }

    public NicoVideoSeekBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public NicoVideoSeekBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.ngmm_player_video_outside_seekbar, this);
        cvCorner = findViewById(R.id.cv_corner);
        seekBar = findViewById(R.id.sb);
        videoView = findViewById(R.id.video2);
        // The seek bar starts hidden, and callers have to show it through getSeekBar.
        seekBar.setVisibility(GONE);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{R.attr.ratio});
        // Uses 1.78 when the ratio attribute is absent; a zero or negative value skips
        // setAspectRatio, so the video view keeps its own ratio.
        float ratio = typedArray.getFloat(0, 1.78f);
        if (ratio > 0) {
            videoView.setAspectRatio(ratio);
        }
        // Released once the single value has been read, as TypedArray requires.
        typedArray.recycle();
    }

    /**
     * The value is passed unchanged to CardView.setRadius, which takes pixels.
     */
    public void setCorner(int radius) {
        cvCorner.setRadius(radius);
    }

    public NicoVideoView getVideoView() {
        return videoView;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }
}
