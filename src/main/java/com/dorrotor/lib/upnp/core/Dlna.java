/*
 * Holds process-wide DLNA state in one lazily built singleton: the discovered media renderers, the
 * selected device, a device controller and an action executor, the last two created on first
 * request. Device search runs in DLNAService, which is started and stopped through a Context.
 * addDevice and removeDevice accept only MediaRenderer devices, match devices by UDN ignoring
 * case, and notify a single listener of each change. Removing the selected device clears the
 * selection. release stops the service and drops the devices, the controller and the selection, so
 * the next getController call builds a new controller.
 */
package com.dorrotor.lib.upnp.core;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dorrotor.lib.upnp.core.action.ActionExecutor;
import com.dorrotor.lib.upnp.core.action.IActionExecutor;
import com.dorrotor.lib.upnp.engine.IDeviceController;
import com.dorrotor.lib.upnp.engine.MultiPointDeviceController;
import com.dorrotor.lib.upnp.service.DLNAService;

import java.util.ArrayList;
import java.util.List;

import org.cybergarage.upnp.Device;

public class Dlna {
    /**
     * The JVM loads DlnaHolder only on the first getInstance call, so the instance is created
     * once, under class-initialization locking.
     */
    private static class DlnaHolder {
        public static final Dlna instance = new Dlna();
    }

    private IDeviceController controller;
    private IActionExecutor actionExecutor;
    private Device mSelectedDevice;//选中的设备
    //搜索到的所有设备
    private final List<Device> mDevices = new ArrayList<>();
    private Dlna() {
    }


    public static Dlna getInstance() {
        return DlnaHolder.instance;
    }

    /**
     * 和设备进行交互的控制器
     */
    public IDeviceController getController() {
        if (controller == null) {
            controller = new MultiPointDeviceController();
        }
        return controller;
    }


    /**
     * 发送dlna的一些行为
     *
     * @return 返回的是一个单例对象
     */
    public IActionExecutor getActionExecutor() {
        if (actionExecutor == null) {
            actionExecutor = new ActionExecutor();
        }
        return actionExecutor;
    }


    private DeviceChangeListener mDeviceChangeListener;
    public interface DeviceChangeListener {
        void onDeviceChange(Device device);
    }

    /**
     * 启动DLNA服务，进行设备搜索
     */
    public void startDLNAService(Context context) {
        Intent intent = new Intent(context, DLNAService.class);
        context.startService(intent);
    }

    /**
     * 停止
     */
    public void stopDLNAService(Context context) {
        Intent intent = new Intent(context, DLNAService.class);
        context.stopService(intent);
    }


    /**
     * 更新设备
     */
    public void updateDevice(Context context) {
        //搜索设备刷新
        startDLNAService(context);
    }

    /**
     * 是否为同一台设备通过UUID来判断
     */
    public boolean isSameDevice(Device device1, Device device2) {
        // Gives true only when both devices are non-null and the first has a non-empty UUID, so
        // two null devices count as different. ActionExecutor.play treats a null selection
        // separately.
        if (device1 == null || device2 == null || TextUtils.isEmpty(device1.getUUID())) {
            return false;
        }
        return device1.getUUID().equals(device2.getUUID());

    }

    /**
     * 根据device type过滤，防止搜索到其他的类型导致后续逻辑错误
     */
    public boolean isMediaRenderDevice(Device device) {
        // Compares the type with the version 1 MediaRenderer URN, ignoring case. A renderer that
        // reports any other version string is rejected.
        return "urn:schemas-upnp-org:device:MediaRenderer:1".equalsIgnoreCase(device.getDeviceType());
    }

    /**
     * 过滤搜索到的设备，防止多个线程同时操作这些设备。
     *
     * @param device 搜索到的设备
     */
    public synchronized void addDevice(Device device) {
        if (!isMediaRenderDevice(device)) {
            return;
        }
        // A device whose UDN equals, ignoring case, the UDN of one already in the list is dropped
        // without notifying the listener.
        int size = mDevices.size();
        for (int index = 0; index < size; index++) {
            Device d = mDevices.get(index);
            String deviceUDN = d.getUDN();
            if (device.getUDN().equalsIgnoreCase(deviceUDN)) {
                return;
            }
        }
        mDevices.add(device);
        UpnpLog.d("Devices add a device" + device.getDeviceType());

        // The listener runs while this method still holds the Dlna lock.
        if (mDeviceChangeListener != null) {
            mDeviceChangeListener.onDeviceChange(device);
        }

    }

    /**
     * 移除指定的设备
     */
    public synchronized void removeDevice(Device device) {
        if (!isMediaRenderDevice(device)) return;
        int size = mDevices.size();
        for (int index = 0; index < size; index++) {
            Device d = mDevices.get(index);
            String deviceUDN = d.getUDN();
            if (device.getUDN().equalsIgnoreCase(deviceUDN)) {
                // The loop breaks right after removing by index, so the size captured before the
                // loop is never used past the shortened list.
                d = mDevices.remove(index);
                UpnpLog.d("Devices remove a device");

                boolean tmp = false;
                //如果当前已选中的设备之前被移除，那么就得把当前选择设备置为空
                if (mSelectedDevice != null) {
                    tmp = mSelectedDevice.getUDN().equalsIgnoreCase(d.getUDN());

                }
                if(tmp) {
                    mSelectedDevice = null;

                }

                // The listener receives the device that was passed in, not the entry removed from
                // the list.
                if (mDeviceChangeListener != null) {
                    mDeviceChangeListener.onDeviceChange(device);

                }
                break;
            }
        }
    }

    /**
     * 释放操作
     */
    public synchronized void release(Context context) {
        //停止DLNA服务
        stopDLNAService(context);
        mDevices.clear();
        // Only the controller is reset. actionExecutor is kept, and it fetches the controller anew
        // through getController for each action.
        controller = null;
        mSelectedDevice = null;
    }

    public Device getSelectedDevice() {
        return mSelectedDevice;
    }

    public void setSelectedDevice(Device selectedDevice) {
        mSelectedDevice = selectedDevice;
    }

    public void setDeviceChangeListener(DeviceChangeListener deviceChangeListener) {
        mDeviceChangeListener = deviceChangeListener;
    }

    /**
     * 获取所有搜到的设备
     */
    public List<Device> getDevices() {
        // Returns the live list rather than a copy. Reads through it happen outside the lock that
        // addDevice and removeDevice hold.
        return mDevices;
    }

    public void init(Context context) {

    }
}
