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

    /** The tag it points at: the one a post gives, else the first of those put on while tagging. */
    public YouhaohuoTagInfo getTagInfo() {
        return tagInfo != null || tag == null || tag.isEmpty() ? tagInfo : tag.get(0);
    }

    /** The goods it points at: the one a post gives, else the first of those put on while tagging. */
    public YouhaohuoTagRelatedGoods getGoodsInfo() {
        return goodsInfo != null || goods == null || goods.isEmpty() ? goodsInfo : goods.get(0);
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
        return getGoodsInfo() != null;
    }

    /** The text the tag shows: its goods' title or its tag's name. */
    public String getName() {
        YouhaohuoTagRelatedGoods goodsInfo = getGoodsInfo();
        if (goodsInfo != null) {
            return goodsInfo.getGoodsTilte();
        }
        YouhaohuoTagInfo tagInfo = getTagInfo();
        return tagInfo != null ? tagInfo.getTagName() : "";
    }

    public void setGoods(List<YouhaohuoTagRelatedGoods> goods) {
        this.goods = goods;
    }
}
