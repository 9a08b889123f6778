/*
 * Action delegate whose createAction asks the controller for the current playback position,
 * passing the device and the callback that execute stored.
 */
package com.dorrotor.lib.upnp.core.action.delegete;

import com.dorrotor.lib.upnp.engine.IDeviceController;

import org.cybergarage.upnp.Device;

public class GetMediaPositionDelegate extends ActionDelegate<String> {
    public GetMediaPositionDelegate(Device device, IDeviceController controller) {
        super(device, controller);
    }

    @Override
    protected void createAction() {
        controller.getPositionInfo(device, response);
    }
}
