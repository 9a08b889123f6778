/*
 * Action failure with code 1 and a fixed message for an unavailable device service.
 */
package com.dorrotor.lib.upnp.core.action.exception;

public class ServiceNullException extends ActionFailException {
    public ServiceNullException() {
        super(1, "设备服务不可用");
    }
}
