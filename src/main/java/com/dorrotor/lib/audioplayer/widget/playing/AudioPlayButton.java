/*
 * Shows the play button's state by switching three child images found by id. State 3 shows only
 * the loading image. Any other state shows the ready background and the play-state icon, which is
 * the pause icon only for 2. onFinishInflate applies the stored state once the children exist.
 */
package com.dorrotor.lib.audioplayer.widget.playing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralvavan.nicobox.R;

/**
 * The audio player's play button. State 1: ready to play (play icon), 2: playing (pause icon),
 * 3: loading.
 */
public class AudioPlayButton extends FrameLayout {

    private int state = 1;

    public AudioPlayButton(Context context) {
        super(context);
    }

    public AudioPlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children only exist after inflation, so a state stored earlier by setState is drawn
        // here.
        setState(state);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        ImageView loading = findViewById(R.id.content_audio_play_button_loading_bg);
        ImageView playState = findViewById(R.id.content_audio_play_button_play_state);
        ImageView ready = findViewById(R.id.content_audio_play_button_ready_bg);
        // Before inflation, setState only records the state and draws nothing.
        if (loading == null || playState == null || ready == null) {
            return;
        }
        loading.setImageResource(R.drawable.learn_music_playing_control_loading);
        loading.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
        ready.setVisibility(state == 3 ? View.GONE : View.VISIBLE);
        playState.setVisibility(state == 3 ? View.GONE : View.VISIBLE);
        playState.setImageResource(state == 2 ? R.drawable.learn_music_playing_control_pause : R.drawable.learn_music_playing_control_play);
        // The spoken label follows the icon: the pause label for 2, and the play label for every
        // other state, loading included.
        setContentDescription(state == 2 ? "暂停" : "播放");
    }
}
