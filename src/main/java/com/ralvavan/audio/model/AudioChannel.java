/*
 * Maps each channel mode to the AudioFormat input mask used for recording. STEREO shares the
 * default branch, so any unmatched value yields stereo.
 */
package com.ralvavan.audio.model;

import android.media.AudioFormat;

/**
 * 音频通道模式
 */
public enum AudioChannel {
    /**
     * 立体声
     */
    STEREO,
    /**
     * 单声道
     */
    MONO;

    public int getChannel() {
        switch (this) {
            case MONO:
                return AudioFormat.CHANNEL_IN_MONO;
            case STEREO:
            default:
                return AudioFormat.CHANNEL_IN_STEREO;
        }
    }
}
