/*
 * Action delegate that stops playback by forwarding the device and the callback stored by execute
 * to the controller's stop.
 */
package com.dorrotor.lib.upnp.core.action.delegete;

import com.dorrotor.lib.upnp.engine.IDeviceController;

import org.cybergarage.upnp.Device;

public class StopDelegate extends ActionDelegate<Boolean>{
    public StopDelegate(Device device, IDeviceController controller) {
        super(device, controller);
    }

    @Override
    protected void createAction() {
        controller.stop(device, response);
    }
}
