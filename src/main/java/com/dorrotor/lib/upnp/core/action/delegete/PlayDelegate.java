/*
 * Action delegate that starts playback of a fixed URL: the URL is kept from construction and
 * passed to play together with the device and the stored callback.
 */
package com.dorrotor.lib.upnp.core.action.delegete;

import com.dorrotor.lib.upnp.engine.IDeviceController;

import org.cybergarage.upnp.Device;

public class PlayDelegate extends ActionDelegate<Boolean> {
    private final String url;

    public PlayDelegate(Device device, IDeviceController controller, String url) {
        super(device, controller);
        this.url = url;
    }

    @Override
    protected void createAction() {
        controller.play(device, url, response);
    }
}
