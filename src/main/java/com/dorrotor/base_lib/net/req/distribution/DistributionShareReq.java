package com.dorrotor.base_lib.net.req.distribution;

/**
 * Asks for the share materials of one goods item for a business type.
 */
public class DistributionShareReq {

    private long itemId;
    private int bizType;

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }
}
