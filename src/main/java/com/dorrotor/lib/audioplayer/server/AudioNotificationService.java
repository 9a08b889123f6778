/*
 * Posts and refreshes the audio playback notification and turns its button intents into player
 * commands. It serves two players, told apart by the notification id in the shared static bean.
 * One id drives the AudioPlayerServer instance through started-service intents; the other drives a
 * ChildEducationAudioServiceHolder, which onBind hands out as the binder. The static helpers build
 * the start intents, and onStartCommand either records a new bean or dispatches a button action.
 * Binding posts the notification and returns the holder, while unbinding or destroying clears the
 * bean. On one device brand, a screen-on listener re-posts the notification while audio is
 * playing.
 */
package com.dorrotor.lib.audioplayer.server;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.ScreenStatusController;
import com.dorrotor.base_lib.utils.ThreadUtils;
import com.dorrotor.lib.audioplayer.client.notification.ChildEducationAudioServiceHolder;
import com.dorrotor.lib.audioplayer.client.notification.NgmmNtfManager;
import com.dorrotor.lib.audioplayer.client.notification.bean.AudioNtfBean;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;

public class AudioNotificationService extends Service {

    /**
     * Static, so the last posted bean is shared by every instance and outlives a single start
     * command. It decides which player the button actions reach, and it is null after unbind or
     * destroy.
     */
    private static AudioNtfBean audioNtfBean;
    private ChildEducationAudioServiceHolder audioServiceHolder;
    private ScreenStatusController mScreenStatusController;

    @Override
    public void onCreate() {
        super.onCreate();
        // Only this brand gets the screen-on listener; on other devices mScreenStatusController
        // stays null, and the stop and restart calls skip it.
        if("OPPO".equals(Build.BRAND)){
            /** OPPO 手机：监听亮屏，若正在播放则重新刷新通知工具条 */
            mScreenStatusController = new ScreenStatusController(this);
            mScreenStatusController.setScreenStatusListener(new ScreenStatusController.ScreenStatusListener() {
                @Override
                public void onScreenOn() {
                    try {
                        if(audioNtfBean != null){
                            // Re-posts the stored bean only when the player that owns its id is
                            // playing, so a notification for paused or stopped audio is not
                            // brought back.
                            switch (audioNtfBean.getNotificationId()){
                                case 1111111:
                                    if(AudioPlayerServer.getInstance().isPlaying()){
                                        NgmmNtfManager.getInstance().notifyAudio(audioNtfBean, AudioNotificationService.this);
                                    }
                                    break;
                                case 1111112:
                                    if(audioServiceHolder != null && audioServiceHolder.isPlaying()){
                                        NgmmNtfManager.getInstance().notifyAudio(audioNtfBean, AudioNotificationService.this);
                                    }
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onScreenOff() {

                }
            });
            mScreenStatusController.startListener();
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        stopScreenStatusController();
        audioNtfBean = null;
        // Returning true makes the system call onRebind instead of onBind when a client binds
        // again.
        return true;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        if (mScreenStatusController != null) {
            mScreenStatusController.startListener();
        }
        // Calls onBind again to read the bean from the new intent and re-post the notification;
        // the returned holder is not used here.
        onBind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopScreenStatusController();
        audioNtfBean = null;
        audioServiceHolder = null;
    }

    private void stopScreenStatusController() {
        try {
            if (mScreenStatusController != null) {
                mScreenStatusController.stopListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The bean travels as a Serializable extra. Any exception from starting the service is printed
     * and swallowed, so the caller gets no signal of failure.
     */
    public static void intentNotifyAudio(Context context, AudioNtfBean audioNtfBean) {
        try {
            Intent intent = new Intent("action_Notify_audio");
            intent.putExtra("AudioNtfBean", audioNtfBean);
            intent.setClass(context, AudioNotificationService.class);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void intentCancelAudio(Context context) {
        try {
            Intent intent = new Intent(context, AudioNotificationService.class);
            intent.setAction("com.dorrotor.lib.audioplayer.notification.canceled");
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A notify intent stores the bean and posts the notification before the action switch. Its
        // action matches no case below, so nothing more happens for it.
        if ("action_Notify_audio".equals(intent.getAction())) {
            try {
                audioNtfBean = (AudioNtfBean) intent.getSerializableExtra("AudioNtfBean");
                NgmmNtfManager.getInstance().notifyAudio(audioNtfBean, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String action = intent.getAction();
        if(!TextUtils.isEmpty(action)){
            // With no stored bean, the id falls back to 1111111, so button intents go to
            // AudioPlayerServer by default.
            int notificationId = audioNtfBean!=null? audioNtfBean.getNotificationId(): 1111111;
            if(notificationId == 1111111){
                switch (action){
                    case "com.dorrotor.lib.audioplayer.notification.canceled":
                        // The list player is released at once, and the notification is removed 300
                        // ms later through a Handler created here on the thread running
                        // onStartCommand.
                        AudioPlayerServer.getInstance().releaseListAudio();
                        final int notifyId = notificationId;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                NgmmNtfManager.getInstance().cancel(notifyId, AudioNotificationService.this);
                            }
                        }, 300);
                        break;
                    case "com.dorrotor.lib.audioplayer.notification.audio.next":
                        AudioPlayerServer.getInstance().playNext();
                        break;
                    case "com.dorrotor.lib.audioplayer.notification.audio.prev":
                        AudioPlayerServer.getInstance().playPre();
                        break;
                    case "com.dorrotor.lib.audioplayer.notification.audio.start":
                        AudioPlayerServer.getInstance().playNotificationResume();
                        break;
                    case "com.dorrotor.lib.audioplayer.notification.audio.pause":
                        AudioPlayerServer.getInstance().playPause();
                        break;
                    // Tapping the notification opens a page chosen by the current audio's flags,
                    // checked in this order. Course-module audio that matches none of the first
                    // three flags opens nothing, and when there is no current audio the home
                    // screen opens.
                    case "android.txfy.action.notificationapp":
                        AudioBean audioBean = AudioPlayerServer.getInstance().getCurrentAudioInfo();
                        if(audioBean != null){
                            //启蒙学乐 音乐播放页
                            if (audioBean.isLearnMusic()) {
                                ARouterEx.Learn.skipToLearnMusicPlaying().navigation();
                                //启蒙学乐 宝妈学堂课程页
                            } else if (audioBean.isLearnEarlyBabyCare()) {
                                ARouterEx.Learn.skipToLearnCourseNewBorn(audioBean.getCourseId(),audioBean.getRelationId(),audioBean.getSourceId()).navigation();
                                //育儿知识专栏 旧版音频播放页
                            }else if (audioBean.isParentingChannel()){
                                ARouterEx.Content.skipToOldAudioPlaying().navigation(ActivityUtils.getTopActivity());
                            } else if (!audioBean.isLearnCourseModuleAudio()) {
                                //育儿知识专栏 音频播放页
                                ARouterEx.Content.skipToAudioPlaying().navigation(ActivityUtils.getTopActivity());
                            }
                        }else{
                            ARouterEx.App.skipToMainHomeActivity().navigation();
                        }
                        break;
                }
            }else if(notificationId == 1111112){
                switch (action){
                    case "com.dorrotor.lib.audioplayer.notification.canceled":
                        // Unlike the branch above, this delay is posted on the main-thread handler
                        // from ThreadUtils, and the holder is paused right away, before the
                        // notification is removed.
                        ThreadUtils.getMainHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                NgmmNtfManager.getInstance().cancel(notificationId, AudioNotificationService.this);
                            }
                        }, 300);
                        // audioServiceHolder exists only after a bind with the child-education
                        // action, so until then these buttons do nothing.
                        if(audioServiceHolder != null){
                            audioServiceHolder.playOrPause(false);
                        }
                        break;
                    case "com.dorrotor.lib.audioplayer.notification.audio.pause":
                        if(audioServiceHolder != null){
                            audioServiceHolder.playOrPause(false);
                        }
                        break;
                    case "com.dorrotor.lib.audioplayer.notification.audio.start":
                        if(audioServiceHolder != null){
                            audioServiceHolder.playOrPause(true);
                        }
                        break;
                }
            }
        }
        // START_REDELIVER_INTENT asks the system to restart the service with its last intent if
        // the process is killed while the service is started.
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only binds with this action; any other throws. The holder is created once and reused
        // until onDestroy clears it.
        if("action_notify_child_education_audio".equals(intent.getAction())){
            try {
                // Handles the bean the same way as the notify branch of onStartCommand, but takes
                // it from the bind intent.
                audioNtfBean = (AudioNtfBean) intent.getSerializableExtra("AudioNtfBean");
                NgmmNtfManager.getInstance().notifyAudio(audioNtfBean, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(audioServiceHolder == null) {
                audioServiceHolder = new ChildEducationAudioServiceHolder(this);
            }
            return audioServiceHolder;
        }
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
