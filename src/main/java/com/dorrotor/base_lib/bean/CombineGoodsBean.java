package com.dorrotor.base_lib.bean;

/**
 * A course sold inside a combined (bundle) course: its goods id, kind, source kind, name and cover.
 */
public class CombineGoodsBean {

    private long goodsId;
    private int goodsType;
    private int sourceType;
    private String goodsName;
    private String goodsCover;

    public long getGoodsId() {
        return goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsCover() {
        return goodsCover;
    }
}
