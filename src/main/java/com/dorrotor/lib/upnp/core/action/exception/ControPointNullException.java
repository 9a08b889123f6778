package com.dorrotor.lib.upnp.core.action.exception;

/**
 * The action has no controller to send it.
 */
public class ControPointNullException extends ActionFailException {
    public ControPointNullException() {
        super(3, "投屏服务未启动");
    }
}
