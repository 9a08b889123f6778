package com.dorrotor.base_lib.net.live;

/**
 * A user of a live room (its owner or an assistant): the id that BaseLiveBean matches, the nickname
 * and the short description shown beside it.
 */
public class LiveUserBean {

    private String userId;
    private String nickname;
    private String desc;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getDesc() {
        return desc;
    }
}
