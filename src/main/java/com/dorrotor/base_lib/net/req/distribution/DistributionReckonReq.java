package com.dorrotor.base_lib.net.req.distribution;

/**
 * What a distributor would earn on a goods item sold at a price (type 5: a box course).
 */
public class DistributionReckonReq {
    private long goodsId;
    private long userId;
    private int type;
    private long sellPrice;
    private long courseId;
    private long categoryId;

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSellPrice(long sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }
}
