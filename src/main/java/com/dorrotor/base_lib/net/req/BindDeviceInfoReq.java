package com.dorrotor.base_lib.net.req;

/**
 * Binds this device's push terminal to the logged-in user.
 */
public class BindDeviceInfoReq {
    private final long userId;
    private final String terminal;

    public BindDeviceInfoReq(long userId, String terminal) {
        this.userId = userId;
        this.terminal = terminal;
    }
}
