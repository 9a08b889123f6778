/*
 * Maps each capture source to its MediaRecorder.AudioSource constant, with MIC also serving as the
 * default branch.
 */
package com.ralvavan.audio.model;

import android.media.MediaRecorder;

public enum AudioSource {
    MIC,
    CAMCORDER;

    public int getSource() {
        switch (this) {
            case CAMCORDER:
                return MediaRecorder.AudioSource.CAMCORDER;
            case MIC:
            default:
                return MediaRecorder.AudioSource.MIC;
        }
    }
}
