package com.dorrotor.base_lib.net.req.learn;

/**
 * Asks for the Alipay account of a subscription.
 */
public class SignActivitySuccessInfoReq {
    private long subscriptionId;

    public long getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(long subscriptionId) {
        this.subscriptionId = subscriptionId;
    }
}
