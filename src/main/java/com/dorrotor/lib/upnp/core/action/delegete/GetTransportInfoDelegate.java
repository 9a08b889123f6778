/*
 * Action delegate that queries the device's transport state through getTransportState, delivering
 * the state string to the callback stored by execute.
 */
package com.dorrotor.lib.upnp.core.action.delegete;

import com.dorrotor.lib.upnp.engine.IDeviceController;

import org.cybergarage.upnp.Device;

public class GetTransportInfoDelegate extends ActionDelegate<String>{
    public GetTransportInfoDelegate(Device device, IDeviceController controller) {
        super(device, controller);
    }

    @Override
    protected void createAction() {
        controller.getTransportState(device, response);
    }
}
