/*
 * Lists the recording sample rates, from 44100 Hz down to 8000 Hz, each holding its rate in
 * samples per second.
 */
package com.ralvavan.audio.model;

/**
 * 录音采样率
 */
public enum AudioSampleRate {
    HZ_44100(44100),
    HZ_32000(32000),
    HZ_22050(22050),
    HZ_16000(16000),
    HZ_11025(11025),
    HZ_8000(8000);

    private final int sampleRate;

    AudioSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    /** Samples per second. */
    public int getSampleRate() {
        return sampleRate;
    }
}
