/*
 * Plain mutable holder that pairs a goods id with its title and checks or derives nothing.
 */
package com.dorrotor.base_lib.bean;

/**
 * A goods item linked in a post.
 */
public class PostGoodsItem {


    private long goodsId;
    /**
     * The field keeps this spelling, and its getter and setter use the same one.
     */
    private String goodsTilte;

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsTilte() {
        return goodsTilte;
    }

    public void setGoodsTilte(String goodsTilte) {
        this.goodsTilte = goodsTilte;
    }
}
