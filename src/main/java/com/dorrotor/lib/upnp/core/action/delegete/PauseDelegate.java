/*
 * Action delegate that pauses playback by calling the controller's pause with the device and the
 * callback stored by execute.
 */
package com.dorrotor.lib.upnp.core.action.delegete;

import com.dorrotor.lib.upnp.engine.IDeviceController;

import org.cybergarage.upnp.Device;

public class PauseDelegate extends ActionDelegate<Boolean> {
    public PauseDelegate(Device device, IDeviceController controller) {
        super(device, controller);
    }

    @Override
    protected void createAction() {
        controller.pause(device, response);
    }
}
