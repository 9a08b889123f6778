/*
 * Implements the facade by handing each network action to the Dlna singleton's action executor and
 * relaying results to one listener. A play request stores the URL and runs the play action. On
 * success it records the selected device, reports the transport state once and starts a one-second
 * poll that checks whether playback finished; on failure it clears the selected device. The play
 * subscription and the poll are held as disposables so exit and onActivityDestroy can cancel them,
 * and device list changes arrive through onDeviceChange.
 */
package com.dorrotor.lib.upnp.facade;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.lib.upnp.core.Dlna;
import com.dorrotor.lib.upnp.core.UpnpLog;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.cybergarage.upnp.Device;

public class DLNAFacade implements DLNAContract.Facade,Dlna.DeviceChangeListener {

    /**
     * Public, and set to null by onActivityDestroy, so every callback site checks it for null
     * first.
     */
    public DLNAContract.IDLNAListener listener;
    private final Context context;
    public String videoPlayUrl;

    public DLNAFacade(Context context, DLNAContract.IDLNAListener listener) {
        // Only the application context is kept, so the facade holds no reference to the caller's
        // activity.
        this.context = context.getApplicationContext();
        this.listener = listener;
        // Registers with the Dlna singleton so device list changes reach onDeviceChange.
        Dlna.getInstance().setDeviceChangeListener(this);
    }

    /**
     * Set true only after a successful play and back to false in exit; updateVideoPlayUrl reads it
     * together with the renderer state to decide whether a new URL may simply be stored.
     */
    public boolean isDLNAPlaying;
    /**
     * Handle of the one-second completion poll; null when no poll is running.
     */
    public Disposable updatePlayInfoDisposable;
    private Disposable playDisposable;

    @Override
    public void updateVideoPlayUrl(final String videoPlayUrl,boolean reConnect) {
        UpnpLog.d("updateVideoPlayUrl:" + videoPlayUrl);
        if (reConnect) {
            Device device = getSelectedDevice();
            if(device!=null){
                play(device, videoPlayUrl);
            }
        } else {
            getTransportInfo(Dlna.getInstance().getSelectedDevice())
                    .subscribe(new SingleObserver<String>() {

                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String state) {
                            UpnpLog.d("updateVideoPlayUrl getTransportInfo=" + state);
                            // Example: state "STOPPED" with isDLNAPlaying false only stores the
                            // URL and sends nothing. State "PLAYING" with the stored URL equal to
                            // the new one only re-reports start and state. Any other URL while
                            // playing triggers a new play on the selected device.
                            if (!"PLAYING".equals(state) && !isDLNAPlaying) {
                                //设备处于未播放状态,进行视频url更新
                                DLNAFacade.this.videoPlayUrl = videoPlayUrl;
                            } else {
                                // The empty check means a stored empty URL never counts as a
                                // match, so that case falls through to a new play.
                                if (!TextUtils.isEmpty(DLNAFacade.this.videoPlayUrl) && DLNAFacade.this.videoPlayUrl.equals(videoPlayUrl)) {
                                    //设备处于播放中,且视频链接地址为当前播放url
                                    if (listener != null) {
                                        listener.onStartDLNA();
                                        listener.updateTransportState(state);
                                    }
                                } else {
                                    //播放的不是当前视频,此时需要进行视频资源更换
                                    Device device = getSelectedDevice();
                                    if(device!=null){
                                        //设备不为空,更新资源进行投屏
                                        play(device, videoPlayUrl);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only logged, and the stored URL is left unchanged.
                            UpnpLog.d(e);
                        }
                    });
        }
    }

    @Override
    public void exit() {
        // The poll and any pending play result are dropped before stop is sent, so a late play
        // success cannot restart polling after exit.
        cancelUpdatePlayInfoDisposable();
        if (playDisposable != null) playDisposable.dispose();
        isDLNAPlaying = false;
        Dlna.getInstance().getActionExecutor().stop(Dlna.getInstance().getSelectedDevice()).subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                // The stop result is only logged; the selected device stays set.
                UpnpLog.d("Dlna stop onSuccess");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void play(final Device device, String videoPlayUrl) {
        // A null device and an empty URL each end with onStartDLNAFail and no network action. The
        // URL is stored before the empty check, so an empty URL still overwrites videoPlayUrl.
        if(device==null){
             if(listener!=null){
                 listener.onStartDLNAFail("设备信息获取失败，投屏不可用");
             }
             return;
         }
        this.videoPlayUrl = videoPlayUrl;
        if (TextUtils.isEmpty(videoPlayUrl)) {
            if(listener!=null){
                listener.onStartDLNAFail("视频链接为空，无法播放");
            }
         return;
        }
        Dlna.getInstance().getActionExecutor().play(device, this.videoPlayUrl).subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so exit and onActivityDestroy can drop the pending result.
                playDisposable = d;
            }

            @Override
            public void onSuccess(Boolean b) {
                // A false result only shows a toast; the listener gets no failure callback and no
                // state changes.
                if (b) {
                    isDLNAPlaying = true;
                    Dlna.getInstance().setSelectedDevice(device);
                    if (listener != null) {
                        listener.onStartDLNA();
                        listener.updateSelectedDevice(device);
                    }
                    // Reports the state once right away, then starts polling. updatePlayInfo
                    // cancels any earlier poll first, so repeated plays leave a single poll
                    // running.
                    getTransportInfoWithCallback(device);
                    updatePlayInfo(device);
                } else {
                    ToastUtils.toast("投屏失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                UpnpLog.d(e);
                // 连接失败后退出设备,清除缓存
                Dlna.getInstance().setSelectedDevice(null);
                if (listener != null) listener.updateSelectedDevice(null);
                Tracker.DLNA.trackPlayException(e);
                if(listener!=null){
                    listener.onStartDLNAFail(e.getMessage());
                }
            }
        });
    }

    /**
     * Queries the state once and forwards it to notifyPlayState; errors are only logged.
     */
    public void getTransportInfoWithCallback(final Device device) {
        getTransportInfo(device).subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String s) {
                notifyPlayState(s);
            }

            @Override
            public void onError(Throwable e) {
                UpnpLog.d(e);
            }
        });
    }

    @Override
    public Single<String> getTransportInfo(Device device) {
        return Dlna.getInstance().getActionExecutor().getTransportInfo(device);
    }

    public void cancelUpdatePlayInfoDisposable() {
        if (updatePlayInfoDisposable != null) {
            if (!updatePlayInfoDisposable.isDisposed()) updatePlayInfoDisposable.dispose();
            // Nulling the field after disposing lets checkComplete tell a stale poll from the
            // current one.
            updatePlayInfoDisposable = null;
        }
    }

    public void updatePlayInfo(final Device device) {
        cancelUpdatePlayInfoDisposable();
        // interval emits once a second, starting one second after subscribe, and each tick issues
        // its own completion query.
        Observable.interval(1, TimeUnit.SECONDS).subscribe(new RxObserver<Long>("updatePlayInfo") {
            @Override
            public void start(Disposable d) {
                updatePlayInfoDisposable = d;
            }

            @Override
            public void success(Long aLong) {
                //检查播放是否结束
                checkComplete(device);
            }

            @Override
            public void fail(Throwable e) {
                UpnpLog.d(e);
            }
        });
    }

    public void checkComplete(Device device) {
        // Captures the poll that was active when this check began. If that poll was cancelled or
        // replaced before the answer arrives, the result is ignored, so completion is reported at
        // most once per poll. Example: play A starts poll P1 and play B replaces it with P2; a
        // late true from P1's check sees P2 and is dropped.
        final Disposable poll = updatePlayInfoDisposable;
        Dlna.getInstance().getActionExecutor().checkComplete(device).subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Boolean b) {
                if (b && poll == updatePlayInfoDisposable) {
                    cancelUpdatePlayInfoDisposable();
                    if (listener != null) {
                        listener.onNotifyPlayComplete();
                        // Passes the URL stored when the answer arrives, which a later
                        // updateVideoPlayUrl may already have changed.
                        listener.onPlayCompleted(videoPlayUrl);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                UpnpLog.d(e);
            }
        });
    }

    @Override
    public void notifyPlayState(String transportState) {
        if (listener != null) listener.updateTransportState(transportState);
    }

    @Override
    public void updateDevice(Context context) {
        Dlna.getInstance().updateDevice(context);
    }

    @Override
    public Device getSelectedDevice() {
        return Dlna.getInstance().getSelectedDevice();
    }

    @Override
    public List<Device> getDevices() {
        return Dlna.getInstance().getDevices();
    }

    @Override
    public void onActivityDestroy() {
        // Releases the singleton's resources, cancels the poll and the pending play, then drops
        // the listener so no callback reaches a destroyed screen.
        Dlna.getInstance().release(context);
        cancelUpdatePlayInfoDisposable();
        if (playDisposable != null) playDisposable.dispose();
        listener = null;
    }

    @Override
    public void startSearch() {
        Dlna.getInstance().startDLNAService(context);
    }

    @Override
    public void stopSearch() {
        Dlna.getInstance().stopDLNAService(context);
    }

    @Override
    public void onDeviceChange(@Nullable Device device) {
        final List<Device> devices = getDevices();
        if (!CollectionUtils.isEmpty(devices) && listener != null) {
            listener.onDeviceChange(devices);
        }
    }
}
