package com.dorrotor.base_lib.net.live.im;

/**
 * Live room message that the goods being spoken about changed: the goods id and its big type (1 mall
 * goods, 2 course, as LiveGoodsKey uses them).
 */
public class LiveChangeSpeakingGoodsBean {

    private long goodsId;
    private int bigType;

    public long getGoodsId() {
        return goodsId;
    }

    public int getBigType() {
        return bigType;
    }
}
