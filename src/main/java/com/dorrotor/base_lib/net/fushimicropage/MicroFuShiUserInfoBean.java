package com.dorrotor.base_lib.net.fushimicropage;

/**
 * The baby whose solid food menu the micro page card shows.
 */
public class MicroFuShiUserInfoBean {
    private String babyName;

    public String getBabyName() {
        return babyName;
    }
}
