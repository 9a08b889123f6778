package com.dorrotor.base_lib.jsbridge.bean;

/**
 * A page's pingPay call: the order to pay, and the pages to show after paying or failing.
 */
public class PingPayBean {

    private String settlementUrl;
    private String successUrl;
    private String failUrl;
    private Object yieldTrace;

    public String getSettlementUrl() {
        return settlementUrl;
    }

    public String getSuccessUrl() {
        return successUrl;
    }

    public String getFailUrl() {
        return failUrl;
    }

    public Object getYieldTrace() {
        return yieldTrace;
    }
}
