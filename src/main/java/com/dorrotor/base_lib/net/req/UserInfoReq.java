package com.dorrotor.base_lib.net.req;

public class UserInfoReq {

    /**
     * Whether the answer should tell if the current user follows this user; null leaves it to the
     * server.
     */
    private Boolean needIsFollow;

    public UserInfoReq() {
    }

    public UserInfoReq(boolean needIsFollow) {
        this.needIsFollow = needIsFollow;
    }

    public Boolean getNeedIsFollow() {
        return needIsFollow;
    }

    public void setNeedIsFollow(Boolean needIsFollow) {
        this.needIsFollow = needIsFollow;
    }
}
