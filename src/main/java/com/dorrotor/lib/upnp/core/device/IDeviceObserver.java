/*
 * Single callback through which a listener is told that the device set has changed.
 */
package com.dorrotor.lib.upnp.core.device;

public interface IDeviceObserver {
    void notifyDevicesChange();
}
