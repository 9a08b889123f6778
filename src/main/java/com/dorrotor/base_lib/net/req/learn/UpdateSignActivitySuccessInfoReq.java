/*
 * Carries a subscription id with the Alipay account number and name to store for it; all three
 * come from setters and are stored unchecked.
 */
package com.dorrotor.base_lib.net.req.learn;

/**
 * Saves the Alipay account a cash back is paid to.
 */
public class UpdateSignActivitySuccessInfoReq {
    private long subscriptionId;
    /**
     * Both strings stay null until set, and no format check is made on either.
     */
    private String alipayNo;
    private String alipayName;

    public long getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(long subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getAlipayNo() {
        return alipayNo;
    }

    public void setAlipayNo(String alipayNo) {
        this.alipayNo = alipayNo;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }
}
