package com.dorrotor.lib.upnp.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.dorrotor.lib.upnp.core.Dlna;
import com.dorrotor.lib.upnp.core.UpnpLog;

import org.cybergarage.upnp.ControlPoint;
import org.cybergarage.upnp.Device;
import org.cybergarage.upnp.device.DeviceChangeListener;

/**
 * Searches the local network for media renderers while it runs: each start (Dlna.startDLNAService,
 * updateDevice) searches again; the devices found and lost go to Dlna's list. Stopping the service
 * stops the control point. Found and lost devices go to Dlna on the main thread.
 */
public class DLNAService extends Service {

    /** The device lists reach the pickers on the main thread. */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ControlPoint controlPoint;
    /** Set under the control point's lock once it has been stopped; no search starts it after that. */
    private boolean stopped;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (controlPoint == null) {
            controlPoint = new ControlPoint();
            controlPoint.addDeviceChangeListener(new DeviceChangeListener() {
                @Override
                public void deviceAdded(Device device) {
                    mainHandler.post(() -> Dlna.getInstance().addDevice(device));
                }

                @Override
                public void deviceRemoved(Device device) {
                    mainHandler.post(() -> Dlna.getInstance().removeDevice(device));
                }
            });
        }
        final ControlPoint point = controlPoint;
        // The search waits for the devices' answers, so it runs off the main thread.
        new Thread(() -> {
            synchronized (point) {
                if (stopped) {
                    return;
                }
                try {
                    point.start();
                    point.search();
                } catch (Exception e) {
                    UpnpLog.d("DLNA search failed " + e.getMessage());
                }
            }
        }, "DLNAService-search").start();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (controlPoint != null) {
            final ControlPoint point = controlPoint;
            controlPoint = null;
            new Thread(() -> {
                synchronized (point) {
                    stopped = true;
                    point.stop();
                }
            }, "DLNAService-stop").start();
        }
    }
}
