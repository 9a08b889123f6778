package com.dorrotor.base_lib.net.req;

/**
 * Asks for a user's fission card of one fission activity.
 */
public class GetUserFissionReq {

    private Long id;
    private long userId;

    public void setId(Long id) {
        this.id = id;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
