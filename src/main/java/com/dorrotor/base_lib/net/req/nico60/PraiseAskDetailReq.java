package com.dorrotor.base_lib.net.req.nico60;

/**
 * Praise (hasPraise 1) or take back the praise (0) of an ask detail.
 */
public class PraiseAskDetailReq {
    private long loreId;
    private int hasPraise;

    public long getLoreId() {
        return loreId;
    }

    public void setLoreId(long loreId) {
        this.loreId = loreId;
    }

    public int getHasPraise() {
        return hasPraise;
    }

    public void setHasPraise(int hasPraise) {
        this.hasPraise = hasPraise;
    }
}
