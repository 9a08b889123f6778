/*
 * Action delegate that, once execute has checked the device and controller, asks the controller
 * for the current media's duration through the stored callback.
 */
package com.dorrotor.lib.upnp.core.action.delegete;

import com.dorrotor.lib.upnp.engine.IDeviceController;

import org.cybergarage.upnp.Device;

public class GetMediaDurationDelegate extends ActionDelegate<String> {
    public GetMediaDurationDelegate(Device device, IDeviceController controller) {
        super(device, controller);
    }

    @Override
    protected void createAction() {
        controller.getMediaDuration(device, response);
    }
}
