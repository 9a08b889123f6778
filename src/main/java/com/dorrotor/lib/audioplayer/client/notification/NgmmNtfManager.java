/*
 * Posts and removes an ongoing audio-playback notification built from custom remote views on a
 * silent channel. One eagerly created instance holds the application context and the system
 * NotificationManager, and it creates the channel when the class loads. notifyAudio feeds an
 * AudioNtfBean into a reused AudioRemoteViewsHolder and builds the notification with tap and
 * delete broadcasts whose action depends on the bean's id. It then posts the notification and
 * keeps it as lastNotification, which the Service overload promotes to a foreground notification.
 * The cancel overloads remove it by explicit id, by the holder's last id, or together with leaving
 * the foreground.
 */
package com.dorrotor.lib.audioplayer.client.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.lib.audioplayer.client.notification.bean.AudioNtfBean;
import com.dorrotor.lib.audioplayer.client.notification.view.AudioRemoteViewsHolder;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NgmmNtfManager {
    /**
     * Channel id that initAudioNotification passes to the builder on Android O and later.
     */
    public static final String CHANNEL_ID_AUDIO = "id_audio";
    private static final String CHANNEL_NAME_AUDIO = "音频通知";
    private static final String CHANNEL_DESCRIPTION_AUDIO = "音频通知。关闭通知后，音频可能无法正常在后台播放。";

    /**
     * Fixed request codes keep the tap and delete PendingIntents apart, while the action chosen
     * from the notification id separates the two notification kinds.
     */
    private static final int OPEN_REQUEST_CODE = -1;
    private static final int CANCEL_REQUEST_CODE = -2;

    private final Context context;
    protected NotificationManager mSystemNotifyMgr;
    /**
     * Created on the first notifyAudio and reused afterwards, so later calls only update its views
     * and id.
     */
    private AudioRemoteViewsHolder audioRemoteViewsHolder;
    /**
     * Most recent notification built by notifyAudio, read by the Service overload for
     * startForeground.
     */
    private Notification lastNotification;

    private static final NgmmNtfManager ourInstance = new NgmmNtfManager();

    public static NgmmNtfManager getInstance() {
        return ourInstance;
    }

    /**
     * Runs once when the class initialises, so BaseApplication.get() must already return the
     * application by then.
     */
    private NgmmNtfManager() {
        this.context = BaseApplication.get().getApplicationContext();
        mSystemNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        createNotificationChannel();
    }

    /**
     * Before O there are no channels, so nothing happens. The sound is removed so updates stay
     * silent, and calling this again with the same id updates the existing channel instead of
     * adding one.
     */
    public void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channelAudio = new NotificationChannel(CHANNEL_ID_AUDIO, CHANNEL_NAME_AUDIO, NotificationManager.IMPORTANCE_DEFAULT);
            channelAudio.setDescription(CHANNEL_DESCRIPTION_AUDIO);
            channelAudio.setSound(null, null);
            mSystemNotifyMgr.createNotificationChannel(channelAudio);
        }
    }

    /**
     * The id comes from the bean, so a bean with an image resource posts under a different id than
     * one without; the existing holder is retargeted to that id on every call.
     */
    public void notifyAudio(AudioNtfBean voice) {
        boolean isNewHolder = false;
        if (audioRemoteViewsHolder == null) {
            audioRemoteViewsHolder = new AudioRemoteViewsHolder(context, voice.getNotificationId());
            isNewHolder = true;
        } else {
            audioRemoteViewsHolder.setNotificationId(voice.getNotificationId());
        }
        this.audioRemoteViewsHolder.updateRemoteViews(voice);
        Notification notification = initAudioNotification(context, voice.getNotificationId());
        // Plain assignment replaces every flag the builder set with FLAG_ONGOING_EVENT alone.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        notification.contentView = audioRemoteViewsHolder.getContentView();
        // Ticker text is set only on the first post after the holder is created, not on later
        // updates.
        if (isNewHolder) {
            notification.tickerText = audioRemoteViewsHolder.getTickerText();
        }
        // A failure to post is only logged, and lastNotification is still updated below.
        try {
            mSystemNotifyMgr.notify(voice.getNotificationId(), notification);
            PushAutoTrackHelper.onNotify(mSystemNotifyMgr, voice.getNotificationId(), notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
        lastNotification = notification;
    }

    /**
     * Posts from the audio service, which the notification keeps in the foreground while audio plays.
     */
    public void notifyAudio(AudioNtfBean voice, Service service) {
        // notifyAudio leaves the freshly built notification in lastNotification, which
        // startForeground then receives under the same id, so both refer to one notification.
        notifyAudio(voice);
        try {
            service.startForeground(voice.getNotificationId(), lastNotification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the notification posted from the audio service and lets the service leave the foreground.
     */
    public void cancel(int notificationId, Service service) {
        try {
            // Leaving the foreground first and then cancelling by id removes the notification
            // whether or not it was the service's foreground one.
            service.stopForeground(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        cancel(notificationId);
    }

    /**
     * Needs audioRemoteViewsHolder already filled by notifyAudio, since both custom views come
     * from it. Pre-O builders take no channel; PRIORITY_MAX matters only there, as later versions
     * use the channel importance.
     */
    private Notification initAudioNotification(Context context, int notificationId) {
        NotificationCompat.Builder mBuilder;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            mBuilder = new NotificationCompat.Builder(context);
        } else {
            mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID_AUDIO);
        }
        mBuilder.setSmallIcon(AppUtils.isNicoboxApp(context) ? R.mipmap.nicobox_ic_launcher : R.mipmap.base_ic_launcher).setWhen(System.currentTimeMillis())
                .setOngoing(true).setSound(null)
                .setCustomContentView(audioRemoteViewsHolder.getContentView())
                .setCustomBigContentView(audioRemoteViewsHolder.getBigContentView())
                .setPriority(Notification.PRIORITY_MAX);
        mBuilder.setContentIntent(getDefaultIntent(context, notificationId));
        mBuilder.setDeleteIntent(getCancelIntent(context, notificationId));

        return mBuilder.build();
    }

    private PendingIntent getDefaultIntent(Context context, int notificationId) {
        // Id 1111111, returned for beans without an image resource, selects ACTION_NOTIFY_AUDIO;
        // any other id selects ACTION_NOTIFY_AUDIO_ASSENCE. The extra value marks the broadcast as
        // a tap.
        Intent intent = new Intent(notificationId == 1111111 ? NotificationConstants.ACTION_NOTIFY_AUDIO : NotificationConstants.ACTION_NOTIFY_AUDIO_ASSENCE);
        intent.putExtra("action_audio_extra", "android.txfy.action.notificationapp");
        int intentFlag = getPendingIntentFlag();
        // The analytics hooks receive exactly the request code, intent and flags used by the real
        // getBroadcast call.
        PushAutoTrackHelper.hookIntentGetBroadcast(context, OPEN_REQUEST_CODE, intent, intentFlag);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, OPEN_REQUEST_CODE, intent, intentFlag);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, OPEN_REQUEST_CODE, intent, intentFlag);
        return pendingIntent;
    }

    private PendingIntent getCancelIntent(Context context, int notificationId) {
        // Same action rule as the tap intent; only the extra value and the request code differ,
        // marking a swipe-away.
        Intent intent = new Intent(notificationId == 1111111 ? NotificationConstants.ACTION_NOTIFY_AUDIO : NotificationConstants.ACTION_NOTIFY_AUDIO_ASSENCE);
        intent.putExtra("action_audio_extra", "com.dorrotor.lib.audioplayer.notification.canceled");
        int intentFlag = getPendingIntentFlag();
        PushAutoTrackHelper.hookIntentGetBroadcast(context, CANCEL_REQUEST_CODE, intent, intentFlag);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, CANCEL_REQUEST_CODE, intent, intentFlag);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, CANCEL_REQUEST_CODE, intent, intentFlag);
        return pendingIntent;
    }

    public int getPendingIntentFlag() {
        // API 31 is Android 12, which rejects PendingIntents without an explicit mutability flag;
        // earlier versions get FLAG_UPDATE_CURRENT so a reused intent takes the new extras.
        if (Build.VERSION.SDK_INT < 31) {
            return PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            return PendingIntent.FLAG_IMMUTABLE;
        }
    }

    public void cancel(int notificationId) {
        mSystemNotifyMgr.cancel(notificationId);
    }

    /**
     * Cancels the id the holder was last given, and does nothing before the first notifyAudio.
     */
    public void cancel() {
        if (null != audioRemoteViewsHolder) {
            mSystemNotifyMgr.cancel(audioRemoteViewsHolder.getNotificationId());
        }
    }
}
