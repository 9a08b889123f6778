package com.dorrotor.base_lib.net.res;

/**
 * A reply that only says whether the request succeeded.
 */
public class SuccessVoidResponse {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
