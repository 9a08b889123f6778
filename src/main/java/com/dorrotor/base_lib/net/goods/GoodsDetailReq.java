package com.dorrotor.base_lib.net.goods;

/**
 * Asks for a goods' detail (with its SKUs), within an activity when activityId is set.
 */
public class GoodsDetailReq {
    private long goodsId;
    private long activityId;

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public long getActivityId() {
        return activityId;
    }
}
