package com.dorrotor.base_lib.net.res;

/**
 * One user of the rolling group-buy barrage, as the server lists them.
 */
public class RollingBarrageRes {
    private String avatar;
    private String username;
    private String time;

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getTime() {
        return time;
    }
}
