/*
 * Reports playback progress for an item identified by goodsId and relationId, with the percent
 * held as a float.
 */
package com.dorrotor.base_lib.net.req;

public class UpdatePlayPrecentReq {
    private Long goodsId;
    private Long relationId;
    private float playPercent;

    public UpdatePlayPrecentReq() {
    }

    /**
     * playPercent arrives as an int and is widened to float, so 75 is stored as 75.0. Only
     * setPlayPercent can store a fractional value such as 37.5.
     */
    public UpdatePlayPrecentReq(Long goodsId, Long relationId, int playPercent) {
        this.goodsId = goodsId;
        this.relationId = relationId;
        this.playPercent = playPercent;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public Long getRelationId() {
        return relationId;
    }

    public void setRelationId(Long relationId) {
        this.relationId = relationId;
    }

    public float getPlayPercent() {
        return playPercent;
    }

    public void setPlayPercent(float playPercent) {
        this.playPercent = playPercent;
    }

    @Override
    public String toString() {
        // Prints both ids and the percent, for example goodsId=5, relationId=null,
        // playPercent=75.0; a null id prints as "null".
        return "UpdatePlayPrecentReq{" +
                "goodsId=" + goodsId +
                ", relationId=" + relationId +
                ", playPercent=" + playPercent +
                '}';
    }
}
