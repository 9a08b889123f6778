package com.dorrotor.lib.audioplayer.client.notification;

import com.dorrotor.lib.audioplayer.server.AudioNotificationReceiver;

/**
 * The broadcasts of the audio notifications, which AudioNotificationReceiver listens to.
 */
public class NotificationConstants {

    /** The list-audio notification (id 1111111). */
    public static final String ACTION_NOTIFY_AUDIO = AudioNotificationReceiver.ACTION_NOTIFY_AUDIO;

    /** The child-education audio notification (id 1111112). */
    public static final String ACTION_NOTIFY_AUDIO_ASSENCE = AudioNotificationReceiver.ACTION_NOTIFY_AUDIO_ASSENCE;
}
