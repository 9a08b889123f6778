package com.dorrotor.lib.audioplayer.client.notification;

import android.content.Context;
import android.os.Binder;

/**
 * What the audio service hands to the child-education player that binds it (action
 * "action_notify_child_education_audio"): the bound player says whether it plays and how to play
 * or pause, and the notification's buttons (id 1111112) reach that player through it.
 */
public class ChildEducationAudioServiceHolder extends Binder {

    /**
     * The child-education player behind the notification.
     */
    public interface AudioController {
        boolean isPlaying();

        void playOrPause(boolean play);
    }

    private AudioController audioController;

    public ChildEducationAudioServiceHolder(Context context) {
    }

    public void setAudioController(AudioController audioController) {
        this.audioController = audioController;
    }

    public boolean isPlaying() {
        return audioController != null && audioController.isPlaying();
    }

    public void playOrPause(boolean play) {
        if (audioController != null) {
            audioController.playOrPause(play);
        }
    }
}
