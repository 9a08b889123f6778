/*
 * Switches the speed button between a plain text label and a numeric speed by showing one set of
 * child views and hiding the other. Every view is found by id, so each method must run after the
 * children are inflated.
 */
package com.dorrotor.lib.audioplayer.widget.playing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvavan.nicobox.R;

/**
 * The audio player's speed button: mode 1 shows a plain label, mode 2 the speed as a number.
 */
public class AudioPlaySpeedView extends LinearLayout {

    private int mode = 1;

    public AudioPlaySpeedView(Context context) {
        super(context);
    }

    public AudioPlaySpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Any mode other than 1 behaves as mode 2.
        findViewById(R.id.content_audio_speed_view).setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        findViewById(R.id.content_audio_speed_mix_container).setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        findViewById(R.id.content_audio_speed_num).setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
    }

    public int getMode() {
        return mode;
    }

    public void setModeNormalText(String text) {
        ((TextView) findViewById(R.id.content_audio_speed_view)).setText(text);
    }

    /**
     * The text is the float as Java prints it plus "X": 1.5f gives "1.5X" and 1f gives "1.0X".
     */
    public void setSpeed(float speed) {
        ((TextView) findViewById(R.id.content_audio_speed_num)).setText(speed + "X");
    }
}
