package com.dorrotor.lib.audioplayer.client.notification;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The child-education audio notification (id 1111112), as a provider at /notification/service:
 * shows the playing state and title over the given picture, and clears it.
 */
public interface INotificationService extends IProvider {

    void notifyAudio(boolean isPlaying, String title, int imageResId);

    void clearNotify();
}
