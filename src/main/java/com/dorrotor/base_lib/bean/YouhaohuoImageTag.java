package com.dorrotor.base_lib.bean;

import java.util.List;

/**
 * The tags placed on one image.
 */
public class YouhaohuoImageTag implements java.io.Serializable {

    private List<YouhaohuoTagInfo> tag;

    public List<YouhaohuoTagInfo> getTag() {
        return tag;
    }

    public void setTag(List<YouhaohuoTagInfo> tag) {
        this.tag = tag;
    }

    private YouhaohuoTagInfo tagInfo;
    private YouhaohuoTagRelatedGoods goodsInfo;
    private List<YouhaohuoTagRelatedGoods> goods;
    private List<Double> position;

    public YouhaohuoTagInfo getTagInfo() {
        return tagInfo;
    }

    public YouhaohuoTagRelatedGoods getGoodsInfo() {
        return goodsInfo;
    }

    public List<YouhaohuoTagRelatedGoods> getGoods() {
        return goods;
    }

    public List<Double> getPosition() {
        return position;
    }

    public void setPosition(List<Double> position) {
        this.position = position;
    }

    /** A tag that points at goods (else at a tag of the community). */
    public boolean isGoods() {
        return goodsInfo != null;
    }

    /** The text the tag shows: its goods' title or its tag's name. */
    public String getName() {
        if (goodsInfo != null) {
            return goodsInfo.getGoodsTilte();
        }
        return tagInfo != null ? tagInfo.getTagName() : "";
    }
}
