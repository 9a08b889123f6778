/*
 * A request body filled only through setters, with no getters. Any of its four fields left unset
 * keeps its default 0.
 */
package com.dorrotor.base_lib.net.pay.req;

/**
 * Request body of the education user's unpaid trades.
 */
public class EducationTradeCheckReq {
    private int tradeType;
    private int tradeStatus;
    private long courseId;
    private int bizType;

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }
}
