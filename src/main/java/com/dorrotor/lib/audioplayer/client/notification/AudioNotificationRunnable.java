package com.dorrotor.lib.audioplayer.client.notification;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.lib.audioplayer.client.notification.bean.AudioNtfBean;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.server.AudioNotificationService;

import java.io.File;

/**
 * Hands the list player's state (its audio, playing or not, next and previous available) to the
 * audio service, which posts it as the notification. Run on the player's notification thread.
 */
public class AudioNotificationRunnable implements Runnable {

    private final AudioBean audioBean;
    private final boolean isPlaying;
    private final boolean hasNext;
    private final boolean hasPrev;

    public AudioNotificationRunnable(AudioBean audioBean, boolean isPlaying, boolean hasNext, boolean hasPrev) {
        this.audioBean = audioBean;
        this.isPlaying = isPlaying;
        this.hasNext = hasNext;
        this.hasPrev = hasPrev;
    }

    @Override
    public void run() {
        if (audioBean == null) {
            return;
        }
        String title = audioBean.getName() != null ? audioBean.getName() : audioBean.getTitle();
        AudioNtfBean ntfBean = new AudioNtfBean.Builder()
                .imageFilePath(downloadCover(audioBean.getFrontCover()))
                .title(title == null ? "" : title)
                .isPlaying(isPlaying)
                .isHasNext(hasNext)
                .isHasPrev(hasPrev)
                .build();
        AudioNotificationService.intentNotifyAudio(BaseApplication.get(), ntfBean);
    }

    /**
     * The cover as a local file for the notification's views (this runs off the main thread); ""
     * when there is none or it can't be fetched.
     */
    private static String downloadCover(String coverUrl) {
        if (TextUtils.isEmpty(coverUrl)) {
            return "";
        }
        try {
            File file = Glide.with(BaseApplication.get()).downloadOnly().load(coverUrl).submit().get();
            return file == null ? "" : file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }
}
