package com.dorrotor.base_lib.net.res.learn;

/**
 * Whether the Alipay account was saved.
 */
public class UpdateSignActivitySuccessInfoRes {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
