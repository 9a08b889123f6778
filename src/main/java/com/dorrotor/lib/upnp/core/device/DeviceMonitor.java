/*
 * Tracks MediaRenderer devices found on the network and keeps the list current. As a Cling
 * registry listener, it adds renderers on remoteDeviceAdded and drops them on remoteDeviceRemoved,
 * calling the observer's notifyDevicesChange after each actual change. startSearch sends a search,
 * and startPings launches one background thread that pings each listed remote device and removes
 * unresponsive ones from the registry. List changes run under a lock on the class object, while
 * the ping thread reads a copy.
 */
package com.dorrotor.lib.upnp.core.device;

import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.lib.upnp.core.UpnpLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.fourthline.cling.UpnpService;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.protocol.async.SendingSearch;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;

/**
 * <pre>
 *     desc   : 搜索设备并通知
 * </pre>
 */
public class DeviceMonitor extends DefaultRegistryListener implements Runnable {

    /**
     * Only devices whose type equals this MediaRenderer type enter the list; other device kinds
     * are ignored on add.
     */
    public static final DeviceType DMR_DEVICE_TYPE = new UDADeviceType("MediaRenderer");

    /**
     * Copy-on-write, so the ping thread and getDevices callers can iterate while listener
     * callbacks modify it.
     */
    List<Device> devices = new CopyOnWriteArrayList<>();
    private IDeviceObserver deviceObserver;
    UpnpService upnpService;

    /**
     * Guarded by synchronized(this). It stays true after the loop ends, so startPings never starts
     * a second thread on the same monitor.
     */
    boolean isStartPing = false;
    /**
     * Read at the top of each loop pass; clearing it ends the thread after the current pass and
     * its sleep.
     */
    AtomicBoolean needPing = new AtomicBoolean(true);
    private DeviceHeartBeat deviceHeartBeat = new DeviceHeartBeat();


    public DeviceMonitor(UpnpService service) {
        this.upnpService = service;
    }

    public void setDeviceObserver(IDeviceObserver observer) {
        this.deviceObserver = observer;
    }

    public void startPings(){
        synchronized (this){
            if (!isStartPing){
                isStartPing = true;
                new Thread(this).start();
            }
        }
    }

    /**
     * 搜索设备
     */
    public void startSearch(){

        try {

            // The search runs on the control point's async executor, so this returns at once; an
            // error while submitting is only printed.
            upnpService.getControlPoint().getConfiguration().getAsyncProtocolExecutor().execute( new SendingSearch(upnpService){

                @Override
                public int getBulkRepeat() {
                    // Replaces the search's bulk repeat count with Integer.MAX_VALUE.
                    return Integer.MAX_VALUE;
                }
            });

        }catch (Exception exception){
            exception.printStackTrace();
        }
    }

    public void setNeedPing(boolean needPing){
        this.needPing.set(needPing);
    }

    @Override
    public void run() {
        while ( needPing.get() ){

            //声明新的存储结构
            List<Device> newDevices = new ArrayList<>( devices );

            // With no devices, the thread waits 2 seconds and checks again without pinging; after
            // a full pass it waits 3 seconds.
            if ( CollectionUtils.isEmpty( newDevices ) ){
                sleepThread(2000) ;
                continue;
            }

            for (Device device:newDevices) {

                // Only remote devices have a descriptor URL to ping; other devices are skipped.
                if (device instanceof  RemoteDevice ) {
                    RemoteDevice remoteDevice = (RemoteDevice) device;
                    //检测设备是否正常
                    boolean available = deviceHeartBeat.pingSync(remoteDevice);

                    UpnpLog.d( "remoteDevice available:"+available +"--------" );
                    UpnpLog.d( remoteDevice );
                    if ( !available ){
                        // Removes from the registry, not from the list. When this monitor is
                        // registered as a listener, the registry reports the removal back through
                        // remoteDeviceRemoved, which updates the list and notifies the observer.
                        upnpService.getRegistry().removeDevice( remoteDevice );
                    }
                }
            }

            sleepThread(3000);
        }
    }

    /**
     * An interrupt is printed and swallowed, so the loop stops only through needPing.
     */
    private void sleepThread( long time ){
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void remoteDeviceAdded(Registry registry, RemoteDevice device) {
        onRemoteDeviceAdded( device );
    }

    @Override
    public void remoteDeviceUpdated(Registry registry, RemoteDevice device) {
        onRemoteDeviceUpdated( device );
    }

    @Override
    public void remoteDeviceRemoved(Registry registry, RemoteDevice device) {
        onRemoteDeviceRemoved( device );
    }

    private void onRemoteDeviceRemoved(RemoteDevice remoteDevice) {

        if (remoteDevice == null) {
            return;
        }

        UpnpLog.d( "DeviceMonitor onRemoteDeviceRemoved--------" );
        UpnpLog.d( remoteDevice );

        // Locks the class object, which every DeviceMonitor instance shares, and is separate from
        // the lock startPings takes.
        synchronized (DeviceMonitor.class) {

            if ( CollectionUtils.isEmpty( devices ) ){
                return;
            }

            // The observer is notified only when the device was in the list, so removing an
            // ignored device type produces no notification.
            if ( devices.contains( remoteDevice ) ){
                devices.remove( remoteDevice );

                if ( deviceObserver != null ) {
                    deviceObserver.notifyDevicesChange();
                }
            }
        }

    }

    private void onRemoteDeviceAdded(RemoteDevice remoteDevice) {
        // Null devices and non-renderer types are dropped before locking.
        if (remoteDevice == null || !DMR_DEVICE_TYPE.equals(remoteDevice.getType())) {
            return;
        }

        UpnpLog.d( "DeviceMonitor onRemoteDeviceAdded--------" );
        UpnpLog.d( remoteDevice );

        synchronized (DeviceMonitor.class) {
            if (devices == null) {
                devices = new CopyOnWriteArrayList<>();
            }


            // A device already in the list by equals is ignored, so a renderer announced again
            // does not notify the observer again.
            if (devices.contains(remoteDevice)) {
                return;
            }

            devices.add(remoteDevice);

            if ( deviceObserver != null ){
                deviceObserver.notifyDevicesChange();
            }
        }
    }

    /**
     * Updates are ignored; an updated renderer keeps its existing entry and no notification is
     * sent.
     */
    private void onRemoteDeviceUpdated(RemoteDevice remoteDevice) {
    }


    @Override
    public void beforeShutdown(Registry registry) {
        super.beforeShutdown(registry);

        UpnpLog.d( "DeviceMonitor beforeShutdown" );
    }

    @Override
    public void afterShutdown() {
        super.afterShutdown();
        UpnpLog.d( "DeviceMonitor afterShutdown" );
    }


    /**
     * Returns the live list, not a copy, so callers see later changes.
     */
    public List<Device> getDevices() {
        return devices;
    }

    /**
     * Uses the same equals check that adding uses to detect duplicates.
     */
    public boolean isContainDevice( Device device ){
        return devices != null && devices.contains( device );
    }
}
