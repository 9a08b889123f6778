/*
 * Connects a player's casting controls to a UPnP/DLNA facade for one activity. Button callbacks
 * from the player (cast, switch device, quit) drive the facade: it either plays on the remembered
 * device or opens an orientation-specific picker dialog that searches while it is shown. Facade
 * events come back through the IDLNAListener methods, and most are forwarded to listeners that
 * player views register via onDLNAViewInitialized. The activity is held weakly, the current URL
 * and tracking attribute are shared state, and onActivityDestroy releases the facade, listeners
 * and dialog when the activity goes away.
 */
package com.dorrotor.lib.dlna;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IUPnPModuleService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.lib.upnp.core.UpnpLog;
import com.dorrotor.lib.upnp.facade.DLNAContract;
import com.dorrotor.lib.upnp.facade.DLNAFacade;
import com.dorrotor.lib.upnp.facade.widget.DeviceSelectDialog;
import com.dorrotor.lib.upnp.facade.widget.DeviceSelectLandscapeDialog;
import com.dorrotor.lib.upnp.facade.widget.DeviceSelectPortraitDialog;
import com.dorrotor.lib.video.hierarchy.NicoDLNAHierarchy;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.cybergarage.upnp.Device;

public class DLNAHelper implements NicoDLNAHierarchy.NicoDLNAListener, DLNAContract.IDLNAListener {
    /**
     * Weak, so the helper does not keep the activity reachable on its own.
     */
    private WeakReference<Activity> activityRef;
    private DLNAContract.Facade upnpFacade;

    /**
     * Copy-on-write, so the forwarding loops can iterate while a listener is added without a
     * ConcurrentModificationException; onActivityDestroy sets it to null and addDLNAListener
     * recreates it.
     */
    private List<DLNAContract.IDLNAListener> dlnaListeners = new CopyOnWriteArrayList<>();

    /**
     * Starts empty and is replaced only by non-empty URLs through updateVideoPlayUrl; every play
     * call sends whatever is stored here.
     */
    private String videoPlayUrl = "";
    /**
     * Sent with each button-click tracking event.
     */
    private String businessAttribute; //投屏三级属性
    private DeviceSelectDialog deviceSelectDialog;

    private DLNAHelper(Activity activity) {
        activityRef = new WeakReference<>(activity);
        upnpFacade = new DLNAFacade(activity, this);

        // Looks up the UPnP module service by its route and initializes it with this activity when
        // the route resolves to a service.
        IUPnPModuleService upnpModuleService = (IUPnPModuleService) ARouter.getInstance().build("/upnp/service").navigation(activity);
        if (null != upnpModuleService) {
            upnpModuleService.initUpnp(activity);
        }
    }

    public static DLNAHelper create(Activity activity) {
        return new DLNAHelper(activity);
    }

    /**
     * 所在界面销毁，需要清除数据
     */
    public void onActivityDestroy() {
        // After this runs the facade is null, so later play, search and URL calls return early;
        // listeners removed here can be added again, because addDLNAListener rebuilds the list.
        if (null != upnpFacade) {
            upnpFacade.onActivityDestroy();
            upnpFacade = null;
        }

        if (null != activityRef) {
            activityRef.clear();
            activityRef = null;
        }

        if (null != dlnaListeners) {
            dlnaListeners.clear();
            dlnaListeners = null;
        }

        if (null != deviceSelectDialog) {
            if (deviceSelectDialog.isShowing()) {
                deviceSelectDialog.dismiss();
            }
            // Clearing the listener stops a late selection callback from reaching this helper.
            deviceSelectDialog.setOnDeviceSelectedListener(null);
            deviceSelectDialog = null;
        }
    }

    /**
     * 更新视频地址
     */
    public void updateVideoPlayUrl(String videoPlayUrl, boolean isLoop) {
        // Empty URLs and calls after destroy are ignored and keep the previous URL, so an empty
        // argument leaves videoPlayUrl unchanged.
        if (upnpFacade == null || TextUtils.isEmpty(videoPlayUrl)) {
            return;
        }

        this.videoPlayUrl = videoPlayUrl;
        if (null != upnpFacade) {
            upnpFacade.updateVideoPlayUrl(videoPlayUrl, isLoop);
        }
    }

    public String getVideoPlayUrl() {
        return videoPlayUrl;
    }

    /**
     * 投屏三级属性
     */
    public void setBusinessAttribute(String businessAttribute) {
        this.businessAttribute = businessAttribute;
    }

    public void addDLNAListener(DLNAContract.IDLNAListener listener) {
        if (null == dlnaListeners) {
            dlnaListeners = new CopyOnWriteArrayList<>();
        }
        // Duplicates are skipped, so a view initialized twice still gets each event once.
        if (!dlnaListeners.contains(listener)) {
            dlnaListeners.add(listener);
        }
    }

    /**
     * 展示设备选择的界面
     *
     * @param isPortrait true:竖屏，false:横屏
     */
    private void showDeviceSelectView(boolean isPortrait) {
        Activity activity = activityRef.get();
        if (null == activity) {
            return;
        }

        if (null == upnpFacade) {
            return;
        }

        // A new dialog is built on every call, replacing the reference to any earlier one.
        if (isPortrait) {
            deviceSelectDialog = new DeviceSelectPortraitDialog(activity);
        } else {
            deviceSelectDialog = new DeviceSelectLandscapeDialog(activity);
        }
        // Selecting a device plays the current URL on it and closes the dialog, and the dismiss
        // listener then stops the search.
        deviceSelectDialog.setOnDeviceSelectedListener(device -> {
            if (null != upnpFacade) {
                upnpFacade.play(device, videoPlayUrl);
            }

            deviceSelectDialog.dismiss();
        });
        deviceSelectDialog.setOnDismissListener(dialog -> {
            try {
                if (null != upnpFacade) {
                    upnpFacade.stopSearch();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });

        // Search starts before the dialog is shown, so devices can be found while the picker is
        // open.
        if (null != upnpFacade) {
            upnpFacade.startSearch();
        }
        // The dialog must be showing before the list refresh below, because onDeviceChange only
        // updates a dialog that is already showing.
        deviceSelectDialog.show();

        //刷新设备列表
        onDeviceChange(upnpFacade.getDevices());
    }

    @Override
    public void onDLNAViewInitialized(DLNAContract.IDLNAListener listener) {
        addDLNAListener(listener);
    }

    @Override
    public void onClickDLANPlay() {
        if (null == activityRef.get()) {
            return;
        }

        UpnpLog.d("onClickDLANPlay()");

        // Each click is recorded with the business attribute and a label for the button pressed.
        Tracker.DLNA.trackButtonClick(businessAttribute, "投屏");

        startDLNA();
    }

    /**
     * 开始投屏
     */
    private void startDLNA() {
        Activity activity = activityRef.get();
        if (null == upnpFacade || null == activity) {
            return;
        }

        // A remembered device is played directly; with none selected, the picker opens in the
        // current screen orientation.
        Device device = upnpFacade.getSelectedDevice();
        if (null == device) {
            showDeviceSelectView(ScreenUtils.isScreenOrientationPortrait(activity));
        } else {
            upnpFacade.play(device, videoPlayUrl);
        }
    }

    @Override
    public void onClickSwitchDLNADevice() {
        Activity activity = activityRef.get();
        if (null == activity) {
            return;
        }

        Tracker.DLNA.trackButtonClick(businessAttribute, "换设备");

        showDeviceSelectView(ScreenUtils.isScreenOrientationPortrait(activity));
    }

    @Override
    public void onClickQuitDLNA() {
        Tracker.DLNA.trackButtonClick(businessAttribute, "退出");

        UpnpLog.d("onClickQuitDLNA()");

        if (null != upnpFacade) {
            // Search is stopped before exit, so device discovery does not keep running after
            // casting ends.
            upnpFacade.stopSearch();
            upnpFacade.exit();
        }
    }

    /**
     * 开始播放视频
     */
    public void startPlayVideoUrl(String videoPlayUrl) {
        // The URL is stored before startDLNA reads it; an empty URL leaves the older one to be
        // played.
        updateVideoPlayUrl(videoPlayUrl, false);
        startDLNA();
    }

    /**
     * 重复视频播放
     */
    @Override
    public void repeatPlayVideoUrl(String videoPlayUrl) {
        // Only stores the URL, with isLoop false; it does not start playback.
        updateVideoPlayUrl(videoPlayUrl, false);
    }

    @Override
    public void onStartDLNA() {
        // This and the other forwarding methods pass the facade event unchanged to each registered
        // listener.
        if (!CollectionUtils.isEmpty(dlnaListeners)) {
            for (DLNAContract.IDLNAListener listener : dlnaListeners) {
                listener.onStartDLNA();
            }
        }
    }

    @Override
    public void onDeviceNameUpdated(String deviceName) {
        if (!CollectionUtils.isEmpty(dlnaListeners)) {
            for (DLNAContract.IDLNAListener listener : dlnaListeners) {
                listener.onDeviceNameUpdated(deviceName);
            }
        }
    }

    @Override
    public void onStartDLNAFail(String errMsg) {
        if (!CollectionUtils.isEmpty(dlnaListeners)) {
            for (DLNAContract.IDLNAListener listener : dlnaListeners) {
                listener.onStartDLNAFail(errMsg);
            }
        }
    }

    @Override
    public void onDeviceExpired() {
        // The user is told before the refresh, and the device list is updated only while the
        // facade exists and the activity is not destroyed.
        ToastUtils.toast("选中的设备已过期，正在刷新设备，请稍候~");

        Activity activity = activityRef.get();
        if (null != upnpFacade && !ActivityUtils.isDestroy(activity)) {
            upnpFacade.updateDevice(activity);
        }
    }

    @Override
    public void onPlayCompleted(String url) {
        if (!CollectionUtils.isEmpty(dlnaListeners)) {
            for (DLNAContract.IDLNAListener listener : dlnaListeners) {
                listener.onPlayCompleted(url);
            }
        }
    }

    @Override
    public void onNotifyPlayComplete() {
        UpnpLog.d("onNotifyPlayComplete");

        if (!CollectionUtils.isEmpty(dlnaListeners)) {
            for (DLNAContract.IDLNAListener listener : dlnaListeners) {
                listener.onNotifyPlayComplete();
            }
        }
    }

    @Override
    public void onStartPlay() {
        if (!CollectionUtils.isEmpty(dlnaListeners)) {
            for (DLNAContract.IDLNAListener listener : dlnaListeners) {
                listener.onStartPlay();
            }
        }
    }

    @Override
    public void onDeviceChange(List<Device> originDevices) {
        // Device lists that arrive while no picker is showing are dropped; showDeviceSelectView
        // pushes the current list after showing the dialog.
        if (null != deviceSelectDialog && deviceSelectDialog.isShowing()) {
            deviceSelectDialog.updateDeviceSelectionInfo(originDevices);
        }
    }

    @Override
    public void updateSelectedDevice(Device device) {
        if (!CollectionUtils.isEmpty(dlnaListeners)) {
            for (DLNAContract.IDLNAListener listener : dlnaListeners) {
                listener.updateSelectedDevice(device);
            }
        }

        // For a non-null device, listeners also receive its friendly name through
        // onDeviceNameUpdated, and an existing picker marks it as selected.
        if (null != device) {
            onDeviceNameUpdated(device.getFriendlyName());
            if (null != deviceSelectDialog) {
                deviceSelectDialog.onSelectDeviceUpdated(device);
            }
        }
    }

    @Override
    public void updateTransportState(String transportState) {
        if (!CollectionUtils.isEmpty(dlnaListeners)) {
            for (DLNAContract.IDLNAListener listener : dlnaListeners) {
                listener.updateTransportState(transportState);
            }
        }
    }

}
