/*
 * Carries the goods id, relation id and user id of a lesson detail lookup. All three are boxed
 * Longs, so each stays null until its setter runs.
 */
package com.dorrotor.base_lib.net.req;

/**
 * 一节课 (商品与其关联内容) 的详情查询.
 */
public class ColumnGoodsRelationReq {
    private Long goodsId;
    private Long relationId;
    private Long userId;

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

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
