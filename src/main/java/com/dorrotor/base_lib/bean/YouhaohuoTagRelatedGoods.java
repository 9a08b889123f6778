package com.dorrotor.base_lib.bean;

import java.io.Serializable;

/**
 * Goods a post or a picture tag points at. The field keeps the service's spelling (goodsTilte).
 */
public class YouhaohuoTagRelatedGoods implements Serializable {

    private Long goodsId;
    private String goodsTilte;

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsTilte() {
        return goodsTilte;
    }

    public void setGoodsTilte(String goodsTilte) {
        this.goodsTilte = goodsTilte;
    }
}
