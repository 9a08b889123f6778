package com.dorrotor.lib.audioplayer.server

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/**
 * Receives the taps on the audio notification (its buttons, the notification itself and its
 * removal). The notification's broadcasts carry the button's action in "action_audio_extra"; this
 * receiver hands that action on to AudioNotificationService, which plays, pauses, skips, cancels or
 * opens the player page. Registered by the home page while it lives.
 */
class AudioNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val action = intent?.getStringExtra(EXTRA_AUDIO_ACTION)
        if (action.isNullOrEmpty()) {
            return
        }
        startNotificationService(context, action)
    }

    companion object {
        /** Broadcast of the list-audio notification (id 1111111). */
        const val ACTION_NOTIFY_AUDIO = "com.dorrotor.lib.audioplayer.notification.ACTION_NOTIFY_AUDIO"

        /** Broadcast of the child-education audio notification (id 1111112). */
        const val ACTION_NOTIFY_AUDIO_ASSENCE = "com.dorrotor.lib.audioplayer.notification.ACTION_NOTIFY_AUDIO_ASSENCE"

        const val EXTRA_AUDIO_ACTION = "action_audio_extra"

        private const val ACTION_CANCELED = "com.dorrotor.lib.audioplayer.notification.canceled"

        /** Named by class name, so this receiver does not need the player to be built with it. */
        private const val SERVICE_CLASS = "com.dorrotor.lib.audioplayer.server.AudioNotificationService"

        private var receiver: AudioNotificationReceiver? = null

        /**
         * Registers the one receiver once; later calls do nothing until it is unregistered.
         */
        fun registerNotificationReceiver(context: Context) {
            if (receiver != null) {
                return
            }
            val newReceiver = AudioNotificationReceiver()
            val filter = IntentFilter().apply {
                addAction(ACTION_NOTIFY_AUDIO)
                addAction(ACTION_NOTIFY_AUDIO_ASSENCE)
            }
            val appContext = context.applicationContext ?: context
            try {
                // The notification's PendingIntents are sent as this app, so the receiver need not
                // be reachable by other apps.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    appContext.registerReceiver(newReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    appContext.registerReceiver(newReceiver, filter)
                }
                receiver = newReceiver
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun unRegisterNotificationReceiver(context: Context) {
            val registered = receiver ?: return
            receiver = null
            try {
                (context.applicationContext ?: context).unregisterReceiver(registered)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Stops the list audio and removes its notification.
         */
        fun intentCancelAudio(context: Context) {
            startNotificationService(context, ACTION_CANCELED)
        }

        private fun startNotificationService(context: Context, action: String) {
            try {
                val intent = Intent(action).setClassName(context.packageName, SERVICE_CLASS)
                context.startService(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
