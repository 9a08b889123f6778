package com.dorrotor.base_lib.net.member;

/**
 * Body of the rebate account request: the user whose account is asked for.
 */
public class RebateAccountReq {
    private long userId;

    public RebateAccountReq(long userId) {
        this.userId = userId;
    }
}
