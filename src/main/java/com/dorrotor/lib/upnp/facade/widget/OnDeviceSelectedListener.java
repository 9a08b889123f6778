/*
 * Single callback carrying the device the user picked.
 */
package com.dorrotor.lib.upnp.facade.widget;

import org.cybergarage.upnp.Device;

public interface OnDeviceSelectedListener {
    void onDeviceSelected(Device device);
}
