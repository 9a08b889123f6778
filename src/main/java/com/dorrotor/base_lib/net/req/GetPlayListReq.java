package com.dorrotor.base_lib.net.req;

/**
 * Request of the play list of a course (column): its goods id and the user.
 */
public class GetPlayListReq {
    private long userId;
    private long goodsId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }
}
