package com.dorrotor.base_lib.net.member;

/**
 * The user's rebate account, as the rebate account endpoint answers it.
 */
public class RebateAccountBean {

    /** The balance that can be used, in cents. */
    private long realAmount;

    public long getRealAmount() {
        return realAmount;
    }
}
