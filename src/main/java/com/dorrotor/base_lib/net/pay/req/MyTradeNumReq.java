package com.dorrotor.base_lib.net.pay.req;

/**
 * Request body of the user's trade counts.
 */
public class MyTradeNumReq {
    private String userId;

    public MyTradeNumReq(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
