/*
 * Pauses the shared AudioPlayClient when the phone starts ringing or another app takes audio
 * focus, and resumes it when the call goes idle or focus comes back. onCreate picks the call
 * listener by API level: a TelephonyCallback on API 31 and up, registered only when
 * READ_PHONE_STATE is granted, or a PhoneStateListener below that. It then requests audio focus.
 * The call listeners forward to checkCallState, while the focus listener acts on its own, and both
 * paths share the isChangeToPause flag. onDestroy undoes each registration made in onCreate.
 */
package com.dorrotor.lib.audioplayer.server.service;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;

import java.lang.ref.WeakReference;

public class PhoneService extends Service {

    /**
     * Set only when this service itself paused a track that was playing, so resuming happens only
     * for its own pauses; e.g. ringing while playing sets it and pauses, then idle or a focus gain
     * clears it and resumes, while ringing with nothing playing leaves it false and idle resumes
     * nothing. The call path and the focus path read and write it alike.
     */
    public boolean isChangeToPause = false;
    private TelephonyManager telephonyManager;
    private CallStateListener callStateListener;
    private MyListener listener;

    private AudioManager audioManager = null;

    private AudioFocusChangeListener focusChangeListener;

    @Override
    public void onCreate() {
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        //android 12版本callback回调
        if(isAboveOrOverS()){
            // Without the permission on API 31 and up, no call listener is registered and only
            // audio focus changes can pause playback.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {// 已获取到该权限
                callStateListener = new CallStateListener(this);
                telephonyManager.registerTelephonyCallback( getMainExecutor(), callStateListener);
            }
        }else {
            //android 12版本以下，用旧的回调
            listener = new MyListener(this);
            // Below API 31 the listener is registered without a permission check.
            telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        //注册焦点
        initAudio();

        super.onCreate();
    }

    /**
     * Build.VERSION_CODES.S is API level 31.
     */
    private boolean isAboveOrOverS(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
    /**
     * Holds the service weakly so the telephony registration does not keep a destroyed service
     * reachable; once the reference is cleared, each callback returns without acting.
     */
    private static class CallStateListener extends TelephonyCallback implements TelephonyCallback.CallStateListener {
        private final WeakReference<PhoneService> reference;

        public CallStateListener(PhoneService service) {
            this.reference = new WeakReference<>(service);
        }

        private PhoneService get() {
            return this.reference.get();
        }

        @Override
        public void onCallStateChanged(int state) {
            PhoneService service = get();
            if (service == null) {
                return;
            }
            service.checkCallState(state);
        }
    }

    /**
     * Reacts to focus changes directly instead of going through checkCallState, but uses the same
     * pause flag and the same weak-reference guard.
     */
    private static class AudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
        private final WeakReference<PhoneService> reference;

        public AudioFocusChangeListener(PhoneService service) {
            this.reference = new WeakReference<>(service);
        }

        private PhoneService get() {
            return this.reference.get();
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            try {
                PhoneService service = get();
                if (service == null) {
                    return;
                }
                // Every change other than AUDIOFOCUS_GAIN, whether a permanent loss, a transient
                // loss or a duck request, takes the else branch and pauses playback if it is
                // running.
                if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    if (service.isChangeToPause) {
                        service.isChangeToPause = false;
                        AudioPlayClient.getInstance().playResume();
                    }

                } else {
                    if (AudioPlayClient.getInstance().isPlaying()) {
                        service.isChangeToPause = true;
                        AudioPlayClient.getInstance().playPause();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pre-API-31 call listener; the incoming number is ignored and only the state is forwarded.
     */
    private static class MyListener extends PhoneStateListener {
        private final WeakReference<PhoneService> reference;

        public MyListener(PhoneService service) {
            this.reference = new WeakReference<PhoneService>(service);
        }

        private PhoneService get() {
            return this.reference.get();
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            PhoneService service = get();
            if (service == null) {
                return;
            }
            service.checkCallState(state);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound and is used only as a started service.
        return null;
    }

    private void initAudio() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.getMode();
        focusChangeListener = new AudioFocusChangeListener(this);
        // Requests lasting focus for the music stream once, at creation; focusChangeListener then
        // receives every later change until onDestroy abandons it.
        audioManager.requestAudioFocus(focusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
    }


    /**
     * RINGING pauses and IDLE resumes; OFFHOOK only logs, so a track paused at ringing stays
     * paused through the call until the state returns to IDLE.
     */
    public void checkCallState(int state) {
        try {
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    if(isChangeToPause){
                        isChangeToPause = false;
                        AudioPlayClient.getInstance().playResume();
                    }
                    NLog.info("myService", "空闲状态");
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    if (AudioPlayClient.getInstance().isPlaying()){
                        isChangeToPause = true;
                        AudioPlayClient.getInstance().playPause();
                    }
                    NLog.info("myService", "铃响状态");
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    NLog.info("myService", "通话状态");
                    break;
            }


        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Mirrors the branching in onCreate. On API 31 and up the listener may be null when the
        // permission was missing, hence the null check.
        if(isAboveOrOverS()){
            if (callStateListener != null) {
                telephonyManager.unregisterTelephonyCallback(callStateListener);
                callStateListener = null;
            }
        }else {
            // Below API 31 onCreate always creates listener, so it is non-null here.
            telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
            listener = null;
        }

        audioManager.abandonAudioFocus(focusChangeListener);
        focusChangeListener = null;
    }
}
