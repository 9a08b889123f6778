package com.dorrotor.lib.audioplayer.client;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.lib.audioplayer.server.AudioNotificationReceiver;

/**
 * The screens' side of the list-audio player. The player and its notification live behind
 * AudioNotificationService; the client hands commands to it and remembers whether this process
 * has played any audio, so that logging out only releases a player that exists.
 */
public class AudioPlayClient {

    private static final AudioPlayClient instance = new AudioPlayClient();

    /**
     * True once the client's play commands have started audio (they come with the player's
     * protocol beans and server); cleared when the player is released on logout.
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
}
