package com.dorrotor.lib.audioplayer.widget;

/**
 * The floating bar of the list-audio player that pages show while an audio plays in the background.
 */
public interface IAudioListPlayer {

    /**
     * Shows the current audio of the player (name, cover, progress, playing or not).
     */
    void initPlayer();

    void onStartPlayingAudio();

    void onPausePlayingAudio();

    void onClickLoading();

    /**
     * The close button: stops the audio and takes the bar away.
     */
    void onCancelPlayingAudio();

    void setOnAudioListPlayerListener(OnAudioListPlayerListener onAudioListPlayerListener);

    /**
     * The page holding the bar, told when the user closed it.
     */
    interface OnAudioListPlayerListener {
        void onCancelPlayingAudio();
    }
}
