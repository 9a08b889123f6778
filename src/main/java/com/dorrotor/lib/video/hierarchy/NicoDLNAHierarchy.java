/*
 * Connects a DLNA casting view to a DLNA controller's callbacks and to the host player. Taps on
 * the view's UI listener go to an optional NicoDLNAListener. Controller callbacks for start,
 * failure and completion update the status text and are passed on to the inherited videoFunction.
 * The shared isDLNAPlaying flag is set by onStartDLNA and cleared by onExitDLNA, and it decides
 * whether completion, replay and exit are forwarded. EventBus registration is paired across
 * onCreateView and onRelease.
 */
package com.dorrotor.lib.video.hierarchy;

import android.content.Context;
import android.view.View;

import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.video.VideoExitDlnaEvent;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.lib.upnp.facade.DLNAContract;

import dyp.com.library.nico.view.hierachy.impl.dlan.VideoDLNAHierarchy;

import java.util.List;

import org.cybergarage.upnp.Device;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NicoDLNAHierarchy extends VideoDLNAHierarchy implements DLNAContract.IDLNAListener {

    /**
     * True from onStartDLNA until onExitDLNA; completion forwarding, replay requests and the exit
     * notification all check it.
     */
    private boolean isDLNAPlaying;
    /**
     * Optional; every use is null-checked, so when it is unset the UI taps only act locally.
     */
    public NicoDLNAListener dlnaListener;


    @Override
    public View onCreateView(Context context) {
        // Unregistered in onRelease, so exit events reach this view only between creation and
        // release.
        EventBusX.register(this);
        return super.onCreateView(context);
    }

    @Override
    public void onRelease() {
        super.onRelease();
        EventBusX.unregister(this);
        // Clearing both callbacks after unregistering turns any later controller callback into a
        // no-op through the existing null checks.
        videoFunction = null;
        dlnaListener = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitDlna(VideoExitDlnaEvent event) {
        onExitDLNA();
    }

    @Override
    public void init() {
        super.init();
        // Quit notifies the listener and then ends the local session; switch and play only notify
        // and leave isDLNAPlaying unchanged.
        setUiListener(new VideoDLNAHierarchy.VideoDLNAListener() {
            @Override
            public void clickQuite() {
                if (dlnaListener != null){
                    dlnaListener.onClickQuitDLNA();
                }
                onExitDLNA();
            }

            @Override
            public void clickSwitch() {
                if (dlnaListener != null){
                    dlnaListener.onClickSwitchDLNADevice();
                }
            }

            @Override
            public void startPlay() {
                if (dlnaListener != null){
                    dlnaListener.onClickDLANPlay();
                }
            }
        });
        // Fires only if setDLNAHierarchyListener was called before init; a listener set later
        // never receives this view as its IDLNAListener.
        if (dlnaListener != null){
            dlnaListener.onDLNAViewInitialized(this);
        }
    }

    @Override
    public void onDeviceChange(List<Device> deviceList) {
    }

    @Override
    public void onDeviceExpired() {
    }

    @Override
    public void onStartDLNAFail(String failMessage) {
        ToastUtils.toast(failMessage);
        onExitDLNA();
    }

    @Override
    public void onPlayCompleted(String id) {
        // The status text is set on every completion, but the host is told only while a session is
        // active.
        setStatusDesc("播放完成");
        if (isDLNAPlaying && videoFunction != null) {
            videoFunction.onPlayCompleted(id);
        }
    }

    @Override
    public void updateSelectedDevice(Device device) {
    }

    @Override
    public void onDeviceNameUpdated(String deviceName) {
        setDeviceName(deviceName);
    }

    @Override
    public void onStartDLNA() {
        // Marks the session active; until this runs, onExitDLNA returns without doing anything.
        isDLNAPlaying = true;
        NLog.info("VideoDLNAHierarchy", "onLeBoPrepared");
        if (null != videoFunction) {
            videoFunction.onDLNAPlayStatusChange(true);
        }
        setStatusDesc("投放中…");
    }

    @Override
    public void onNotifyPlayComplete(){
        if (null != videoFunction){
            videoFunction.onNotifyDLNAPlayComplete();
        }
    }

    @Override
    public void onStartPlay() {
        if (null != videoFunction) {
            videoFunction.onDLNAPlayStart();
        }
    }

    @Override
    public void updateTransportState(String transportState) {
    }

    public void onExitDLNA() {
        // Makes exit idempotent: quit, start failure and the exit event may all arrive, yet the
        // host gets onDLNAPlayStatusChange(false) at most once after each onStartDLNA.
        if (!isDLNAPlaying) {
            return;
        }
        isDLNAPlaying = false;
        if (null != videoFunction) {
            videoFunction.onDLNAPlayStatusChange(false);
        }
    }

    public void repeatPlayVideoUrl(String url){
        // Dropped unless a listener is set and a session is active.
        if (dlnaListener != null && isDLNAPlaying){
            dlnaListener.repeatPlayVideoUrl(url);
        }
    }

    public interface NicoDLNAListener{

        void onClickQuitDLNA();

        void onClickSwitchDLNADevice();

        void onClickDLANPlay();

        void onDLNAViewInitialized(DLNAContract.IDLNAListener listener);

        void repeatPlayVideoUrl(String url);
    }

    public void setDLNAHierarchyListener(NicoDLNAListener listener){
        dlnaListener = listener;
    }

}
