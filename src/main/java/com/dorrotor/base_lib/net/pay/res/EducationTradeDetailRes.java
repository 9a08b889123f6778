package com.dorrotor.base_lib.net.pay.res;

/**
 * One unpaid education trade; callers only count them.
 */
public class EducationTradeDetailRes {
    private long tradeId;

    public long getTradeId() {
        return tradeId;
    }
}
