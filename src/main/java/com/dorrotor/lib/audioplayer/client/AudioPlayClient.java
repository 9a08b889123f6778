package com.dorrotor.lib.audioplayer.client;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;
import com.dorrotor.lib.audioplayer.server.AudioNotificationReceiver;
import com.dorrotor.lib.audioplayer.server.AudioPlayerServer;

/**
 * The screens' side of the list-audio player. The player (AudioPlayerServer) and its notification
 * (AudioNotificationService) run in this process; the client hands the screens' commands to it and
 * remembers whether this process has played any audio, so that logging out only releases a player
 * that exists. Changes come back to the screens as AudioChangeEvent on the EventBus.
 */
public class AudioPlayClient {

    private static final AudioPlayClient instance = new AudioPlayClient();

    private final AudioPlayerServer server = AudioPlayerServer.getInstance();

    /**
     * True once the client's play commands have started audio; cleared when the player is
     * released on logout.
     */
    private boolean played;

    private AudioPlayClient() {
    }

    public static AudioPlayClient getInstance() {
        return instance;
    }

    public boolean hasPlayed() {
        return played;
    }

    /**
     * On logout: stops the list audio and removes its notification, through the audio service.
     */
    public void loginOutRelease() {
        AudioNotificationReceiver.Companion.intentCancelAudio(BaseApplication.get());
        played = false;
    }

    public void setPlayList(AudioListBean audioListBean) {
        server.setPlayList(audioListBean);
    }

    public AudioListBean getPlayList() {
        return server.getPlayList();
    }

    /**
     * Plays the audio (from where it was last left), replacing the one playing.
     */
    public void startPlayAudio1(AudioBean audioBean) {
        if (audioBean == null) {
            return;
        }
        played = true;
        server.startPlayAudio(audioBean);
    }

    public void preparePlayAudio(AudioBean audioBean) {
        if (audioBean == null) {
            return;
        }
        played = true;
        server.preparePlayAudio(audioBean);
    }

    public AudioBean getCurrentAudioInfo() {
        return server.getCurrentAudioInfo();
    }

    /**
     * True while an audio is loaded in the player (playing or paused), which is when the screens
     * show the floating player bar.
     */
    public boolean hasAudioPlayInBackStage() {
        int status = server.getCurrentAudioStatus();
        return played && server.getCurrentAudioInfo() != null && status != 15 && status != 4;
    }

    public void notificationStatusChange() {
        server.notificationStatusChange();
    }

    public boolean isPlaying() {
        return server.isPlaying();
    }

    public void playPause() {
        server.playPause();
    }

    public void pauseAudio(AudioBean audioBean) {
        server.pauseAudio(audioBean);
    }

    public void playResume() {
        server.playResume();
    }

    public void playNext() {
        server.playNext();
    }

    public void playPre() {
        server.playPre();
    }

    public boolean hasNextAudio() {
        return server.hasNextAudio();
    }

    public boolean hasPreAudio() {
        return server.hasPreAudio();
    }

    public void seekTo(int position) {
        server.seekTo(position);
    }

    public int getCurrentAudioStatus() {
        return server.getCurrentAudioStatus();
    }

    public long getCurrentAudioProgress() {
        return server.getCurrentAudioProgress();
    }

    public long getCurrentAudioDuration() {
        return server.getCurrentAudioDuration();
    }

    public float getCurrentPlaySpeed() {
        return server.getCurrentPlaySpeed();
    }

    public void setCurrentPlaySpeed(float speed) {
        server.setCurrentPlaySpeed(speed);
    }

    public int getCurrentPlayMode() {
        return server.getCurrentPlayMode();
    }

    public void setCurrentPlayMode(int playMode) {
        server.setCurrentPlayMode(playMode);
    }

    public void uploadAudioPercent() {
        server.uploadAudioPercent();
    }

    public void releaseListAudio() {
        server.releaseListAudio();
    }

    /** Prepares the audio to start at the given share (0 to 1) of its length. */
    public void preparePlayAudio(AudioBean audioBean, float playPercent) {
        if (audioBean != null) {
            audioBean.setPlayPercent(playPercent);
        }
        preparePlayAudio(audioBean);
    }
}
