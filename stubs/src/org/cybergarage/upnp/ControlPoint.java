// Stand-in for CyberLink's UPnP library (not served): the control point that finds devices. The
// real one searches the network by SSDP; here the network is the list of devices put on it with
// join (by a test or the host standing in for a TV), and a search reports each of them to the
// listeners, as a device answering the search would be.
package org.cybergarage.upnp;

import org.cybergarage.upnp.device.DeviceChangeListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ControlPoint {

    private static final List<Device> NETWORK = new CopyOnWriteArrayList<>();
    private static final List<ControlPoint> RUNNING = new CopyOnWriteArrayList<>();

    private final List<DeviceChangeListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Device> found = new CopyOnWriteArrayList<>();

    /** A device joins the local network; running control points see it at once. */
    public static void join(Device device) {
        NETWORK.add(device);
        for (ControlPoint controlPoint : RUNNING) {
            controlPoint.found(device);
        }
    }

    /** A device leaves the local network. */
    public static void leave(Device device) {
        NETWORK.remove(device);
        for (ControlPoint controlPoint : RUNNING) {
            if (controlPoint.found.remove(device)) {
                for (DeviceChangeListener listener : controlPoint.listeners) {
                    listener.deviceRemoved(device);
                }
            }
        }
    }

    public void addDeviceChangeListener(DeviceChangeListener listener) {
        listeners.add(listener);
    }

    public boolean start() {
        if (!RUNNING.contains(this)) {
            RUNNING.add(this);
        }
        return true;
    }

    public boolean stop() {
        RUNNING.remove(this);
        found.clear();
        return true;
    }

    public void search() {
        for (Device device : NETWORK) {
            found(device);
        }
    }

    private void found(Device device) {
        if (!found.contains(device)) {
            found.add(device);
        }
        for (DeviceChangeListener listener : listeners) {
            listener.deviceAdded(device);
        }
    }
}
