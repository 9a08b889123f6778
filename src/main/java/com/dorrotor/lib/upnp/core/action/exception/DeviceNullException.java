package com.dorrotor.lib.upnp.core.action.exception;

/**
 * The action was asked for no device.
 */
public class DeviceNullException extends ActionFailException {
    public DeviceNullException() {
        super(2, "未选择投屏设备");
    }
}
