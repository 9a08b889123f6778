/*
 * Shows and clears the essence audio notification. notifyAudio records the play state, posts the
 * notification and, while unbound, binds the audio notification service so its buttons can call
 * back here. The callback reads the shared playing flag and drives EssenceAudioHelper. clearNotify
 * resets the flag, unbinds and cancels the notification.
 */
package com.dorrotor.evaluation.v2.learn.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrotor.lib.audioplayer.client.notification.ChildEducationAudioServiceHolder
import com.dorrotor.lib.audioplayer.client.notification.INotificationService
import com.dorrotor.lib.audioplayer.client.notification.NgmmNtfManager
import com.dorrotor.lib.audioplayer.client.notification.bean.AudioNtfBean
import com.dorrotor.lib.audioplayer.server.AudioNotificationService

/**
 * The essence audio notification (id 1111112): each notifyAudio posts it; the first also binds the
 * audio service with the child-education action, which keeps it in the foreground and hands back
 * the holder through which the notification's buttons play or pause the current essence audio.
 */
@Route(path = "/notification/service")
class NotificationServiceImpl : INotificationService {

    private var context: Context? = null
    private var connection: ServiceConnection? = null
    private var playing = false

    override fun init(context: Context?) {
        // Keeps the application context so the binding does not hold on to the caller.
        this.context = context?.applicationContext
    }

    override fun notifyAudio(isPlaying: Boolean, title: String?, imageResId: Int) {
        playing = isPlaying
        val bean = AudioNtfBean.Builder()
            .imageFilePath("")
            .imageResId(imageResId)
            .title(title ?: "")
            .isPlaying(isPlaying)
            .build()
        NgmmNtfManager.getInstance().notifyAudio(bean)
        // Without init the notification is still posted, but nothing is bound.
        val ctx = context ?: return
        // Binding happens once, and later calls only repost. If bindService fails, connection
        // stays null, so the next call tries again.
        if (connection != null) return
        val conn = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                (service as? ChildEducationAudioServiceHolder)?.setAudioController(
                    object : ChildEducationAudioServiceHolder.AudioController {
                        override fun isPlaying(): Boolean = playing

                        override fun playOrPause(play: Boolean) {
                            val helper = EssenceAudioHelper.helper ?: return
                            // Pauses whenever asked, and starts only when not already playing, so
                            // a play request during playback does nothing.
                            if (!play) helper.pause() else if (!playing) helper.start()
                        }
                    })
            }

            override fun onServiceDisconnected(name: ComponentName?) {}
        }
        val intent = Intent(ctx, AudioNotificationService::class.java)
            .setAction("action_notify_child_education_audio")
            .putExtra("AudioNtfBean", bean)
        if (ctx.bindService(intent, conn, Context.BIND_AUTO_CREATE)) {
            connection = conn
        }
    }

    override fun clearNotify() {
        playing = false
        connection?.let { conn ->
            try {
                context?.unbindService(conn)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        connection = null
        NgmmNtfManager.getInstance().cancel(1111112)
    }
}
