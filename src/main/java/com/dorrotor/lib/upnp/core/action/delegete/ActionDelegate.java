/*
 * Base for one-shot device actions: execute checks that a device and controller were given, stores
 * the callback, then createAction forwards to one IDeviceController call.
 */
package com.dorrotor.lib.upnp.core.action.delegete;

import com.dorrotor.lib.upnp.core.action.exception.ControPointNullException;
import com.dorrotor.lib.upnp.core.action.exception.DeviceNullException;
import com.dorrotor.lib.upnp.engine.IDeviceController;

import org.cybergarage.upnp.Device;

public abstract class ActionDelegate<T> {
    protected IActionResponse<T> response;
    protected Device device;
    protected IDeviceController controller;

    public ActionDelegate(Device device, IDeviceController controller) {
        this.controller = controller;
        this.device = device;
    }

    /**
     * iActionResponse must be non-null, because a null device or controller is reported through it
     * directly.
     */
    public void execute(IActionResponse<T> iActionResponse) {
        if (this.device == null) {
            iActionResponse.onError(new DeviceNullException());
            return;
        }

        if (this.controller == null) {
            iActionResponse.onError(new ControPointNullException());
            return;
        }

        // Stored before createAction runs, because subclasses read response there.
        this.response = iActionResponse;
        this.createAction();
    }

    protected abstract void createAction();
}
