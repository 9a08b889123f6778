package com.dorrotor.base_lib.net.bean;

/**
 * A goods item linked to a post, as sent with PostCreateReq and PostUpdateReq: its id.
 */
public class PostNetGoodsItem {
    private long goodsId;

    public PostNetGoodsItem(long goodsId) {
        this.goodsId = goodsId;
    }

    public long getGoodsId() {
        return goodsId;
    }
}
