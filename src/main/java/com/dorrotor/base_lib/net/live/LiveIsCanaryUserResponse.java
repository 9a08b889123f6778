/*
 * Wraps a single boolean flag for whether the user is a canary user.
 */
package com.dorrotor.base_lib.net.live;

public class LiveIsCanaryUserResponse {

    private boolean isCanaryUser;

    public boolean isCanaryUser() {
        return isCanaryUser;
    }

    public void setCanaryUser(boolean canaryUser) {
        isCanaryUser = canaryUser;
    }
}
