package com.dorrotor.base_lib.net.res.distribution;

/** The signed-in user's distributor record: present only when the user is a distributor. */
public class DistributionUserDetailRes {
    private long userId;
    private String roleName;

    public long getUserId() {
        return userId;
    }

    public String getRoleName() {
        return roleName;
    }
}
