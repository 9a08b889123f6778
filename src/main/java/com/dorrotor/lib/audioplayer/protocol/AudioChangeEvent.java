package com.dorrotor.lib.audioplayer.protocol;

import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;

/**
 * Posted on the EventBus by the list-audio player at each change. Actions, as AudioPlayWorker sends
 * them: 1 prepared, 2 rendering started, 3 completed, 4 error, 5 stopped, 6 seek done, 7 buffered
 * (bufferPercent), 8 replay, 10 paused, 11 resumed, 12 playing, 13 percent uploaded, 14 progress
 * tick (every second), 15 released.
 */
public class AudioChangeEvent {

    private int action;
    private int bufferPercent;
    private AudioBean audioBean;

    public AudioChangeEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public int getBufferPercent() {
        return bufferPercent;
    }

    public void setBufferPercent(int bufferPercent) {
        this.bufferPercent = bufferPercent;
    }

    /**
     * The audio the event is about: the one the player holds when the event is posted.
     */
    public AudioBean getAudioBean() {
        return audioBean;
    }

    public void setAudioBean(AudioBean audioBean) {
        this.audioBean = audioBean;
    }
}
