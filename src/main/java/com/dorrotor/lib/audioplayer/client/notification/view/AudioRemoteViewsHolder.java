/*
 * Builds the two notification layouts for audio playback, a compact one and an expanded one, from
 * an AudioNtfBean. Each updateRemoteViews call replaces both RemoteViews objects, fills in the
 * title, the play/pause toggle, the next/previous availability and the cover, and wires every
 * button to a broadcast PendingIntent from createPendingIntent. The getters return whatever the
 * last update built, so they return null before the first update. Every PendingIntent takes a
 * fresh request code from the shared counter, and the broadcast action depends on the notification
 * id in force when the views are built.
 */
package com.dorrotor.lib.audioplayer.client.notification.view;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.lib.audioplayer.client.notification.NgmmNtfManager;
import com.dorrotor.lib.audioplayer.client.notification.NotificationConstants;
import com.dorrotor.lib.audioplayer.client.notification.bean.AudioNtfBean;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AudioRemoteViewsHolder implements IRemoteViewsHolder<AudioNtfBean> {
    /**
     * Compact layout. It is rebuilt on each updateRemoteViews and is null until the first call.
     */
    private RemoteViews remoteViews;
    /**
     * Expanded layout, rebuilt together with the compact one. It is the only layout that carries
     * the previous-track controls.
     */
    private RemoteViews bigRemoteViews;
    private AudioNtfBean audioNtfBean;
    private final Context context;
    private int notificationId;
    /**
     * Request-code counter for createPendingIntent. It is never reset, and each update uses nine
     * codes (four in the compact layout, five in the expanded one), so the first update takes
     * codes 0 to 8 and the second takes 9 to 17. Distinct codes matter because the intents differ
     * only in an extra, and PendingIntent matching ignores extras.
     */
    private int code = 0;

    public AudioRemoteViewsHolder(Context context, int notificationId) {
        this.notificationId = notificationId;
        this.context = context;
    }

    /**
     * Only affects PendingIntents created afterwards. Views already built keep their old broadcast
     * action until the next updateRemoteViews.
     */
    public void setNotificationId(int notificationId){
        this.notificationId = notificationId;
    }

    public int getNotificationId(){
        return notificationId;
    }

    @Override
    public RemoteViews getBigContentView() {
        return bigRemoteViews;
    }

    @Override
    public RemoteViews getContentView() {
        return remoteViews;
    }

    @Override
    public CharSequence getTickerText() {
        // Falls back to an empty string when no bean has been applied yet.
        return audioNtfBean != null ? audioNtfBean.getTitle() : "";
    }

    @Override
    public void updateRemoteViews(AudioNtfBean newBean) {
        // newBean must not be null, since its getters are called below without a check.
        this.audioNtfBean = newBean;
        // New RemoteViews objects are created on every call rather than modified in place, so
        // actions from earlier updates do not pile up in the layout.
        remoteViews = new RemoteViews(BaseApplication.get().getApplicationContext().getPackageName(), R.layout.ngmm_player_widget_audio_notification);
        bigRemoteViews = new RemoteViews(BaseApplication.get().getApplicationContext().getPackageName(), R.layout.ngmm_player_widget_audio_notification_big);
        //普通Notification
        remoteViews.setTextViewText(R.id.tv_title, newBean.getTitle());
        remoteViews.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.base_grey727));
        // Start and pause are mutually exclusive. While playing, only pause is visible; while
        // stopped, only start is visible.
        remoteViews.setViewVisibility(R.id.iv_start, newBean.isPlaying() ? View.GONE : View.VISIBLE);
        remoteViews.setViewVisibility(R.id.iv_pause, newBean.isPlaying() ? View.VISIBLE : View.GONE);
        remoteViews.setOnClickPendingIntent(R.id.iv_next, createPendingIntent("com.dorrotor.lib.audioplayer.notification.audio.next"));
        remoteViews.setOnClickPendingIntent(R.id.iv_close, createPendingIntent("com.dorrotor.lib.audioplayer.notification.canceled"));
        remoteViews.setOnClickPendingIntent(R.id.iv_start, createPendingIntent("com.dorrotor.lib.audioplayer.notification.audio.start"));
        remoteViews.setOnClickPendingIntent(R.id.iv_pause, createPendingIntent("com.dorrotor.lib.audioplayer.notification.audio.pause"));

        // 添加是否有“上一首”、“下一首”的功能的展示
        remoteViews.setViewVisibility(R.id.iv_next, newBean.isHasNext() ? View.VISIBLE : View.GONE);
        // When there is no next track, the iv_no_next placeholder takes the place of the hidden
        // next button.
        remoteViews.setViewVisibility(R.id.iv_no_next, newBean.isHasNext() ? View.GONE : View.VISIBLE);

        //扩展Notification
        bigRemoteViews.setTextViewText(R.id.tv_title, newBean.getTitle());
        bigRemoteViews.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.base_grey727));
        bigRemoteViews.setViewVisibility(R.id.iv_start, newBean.isPlaying() ? View.GONE : View.VISIBLE);
        bigRemoteViews.setViewVisibility(R.id.iv_pause, newBean.isPlaying() ? View.VISIBLE : View.GONE);
        bigRemoteViews.setOnClickPendingIntent(R.id.iv_next, createPendingIntent("com.dorrotor.lib.audioplayer.notification.audio.next"));
        // The previous-track button is wired only here, because the compact layout never binds
        // iv_before.
        bigRemoteViews.setOnClickPendingIntent(R.id.iv_before, createPendingIntent("com.dorrotor.lib.audioplayer.notification.audio.prev"));
        bigRemoteViews.setOnClickPendingIntent(R.id.iv_close, createPendingIntent("com.dorrotor.lib.audioplayer.notification.canceled"));
        bigRemoteViews.setOnClickPendingIntent(R.id.iv_start, createPendingIntent("com.dorrotor.lib.audioplayer.notification.audio.start"));
        bigRemoteViews.setOnClickPendingIntent(R.id.iv_pause, createPendingIntent("com.dorrotor.lib.audioplayer.notification.audio.pause"));

        bigRemoteViews.setViewVisibility(R.id.iv_next, newBean.isHasNext() ? View.VISIBLE : View.GONE);
        bigRemoteViews.setViewVisibility(R.id.iv_before, newBean.isHasPrev() ? View.VISIBLE : View.GONE);
        bigRemoteViews.setViewVisibility(R.id.iv_no_next, newBean.isHasNext() ? View.GONE : View.VISIBLE);
        bigRemoteViews.setViewVisibility(R.id.iv_no_before, newBean.isHasPrev() ? View.GONE : View.VISIBLE);
        // The same cover view id is updated in both layouts, so both layouts must contain
        // iv_cover.
        setImageViewResource(R.id.iv_cover, newBean.getImageFilePath(), newBean.getImageResId());
    }

    /**
     * Prefers the image file when a path is given: it decodes the file once with the 360 and 192
     * arguments and sets the same bitmap on both layouts. Otherwise it uses the resource id and
     * adds padding of 5dp in the compact layout and 10dp in the expanded one. Any exception is
     * printed and swallowed, which leaves the cover untouched but keeps the rest of the update
     * intact.
     */
    private void setImageViewResource(int viewId, String imagePath, int resId) {
        try {
            if (!TextUtils.isEmpty(imagePath)) {
                Bitmap bmp = BitmapUtils.decodeBitmap(imagePath, 360, 192);
                remoteViews.setImageViewBitmap(viewId, bmp);
                bigRemoteViews.setImageViewBitmap(viewId, bmp);
            } else {
                remoteViews.setImageViewResource(viewId, resId);
                bigRemoteViews.setImageViewResource(viewId, resId);
                int smallPadding = ScreenUtils.dp2px(5);
                int largePadding = ScreenUtils.dp2px(10);
                remoteViews.setViewPadding(viewId, smallPadding, smallPadding, smallPadding, smallPadding);
                bigRemoteViews.setViewPadding(viewId, largePadding, largePadding, largePadding, largePadding);

            }
        } catch (Exception e) {
            // A failed decode must not stop the notification from being built, so the error is
            // only logged.
            e.printStackTrace();
        }
    }

    /**
     * Wraps a command string in a broadcast PendingIntent. The broadcast action only routes the
     * intent to the receiver, and the actual command travels in the action_audio_extra extra.
     */
    private PendingIntent createPendingIntent(String action) {
        // Notification id 1111111 selects ACTION_NOTIFY_AUDIO, and any other id selects
        // ACTION_NOTIFY_AUDIO_ASSENCE.
        Intent intent = new Intent(notificationId == 1111111 ? NotificationConstants.ACTION_NOTIFY_AUDIO : NotificationConstants.ACTION_NOTIFY_AUDIO_ASSENCE);
        intent.putExtra("action_audio_extra", action);

        Context context = this.context;
        // Post-increment, so this intent uses the current value and the next one gets a value one
        // higher.
        int requestCode = code++;
        int flag = NgmmNtfManager.getInstance().getPendingIntentFlag();
        // The analytics helper is notified with the same arguments before and after getBroadcast,
        // so it sees both the request and the resulting PendingIntent.
        PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, flag);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, requestCode, intent, flag);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(broadcast, context, requestCode, intent, flag);
        return broadcast;
    }
}
