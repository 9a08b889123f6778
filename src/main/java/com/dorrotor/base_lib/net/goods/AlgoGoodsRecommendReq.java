package com.dorrotor.base_lib.net.goods;

/**
 * Asks the recommender for goods of a scenario: how many, the goods ids set on the component,
 * whether the goods' A/B test applies, whether personal recommendation is on (1) and whether the
 * goods' copy writing comes along.
 */
public class AlgoGoodsRecommendReq {

    private int scenarioId;
    private int size;
    private long[] ids;
    private boolean goodsTest;
    private int openRecFlag;
    private int wrapCopyWritingInfo;

    public int getScenarioId() {
        return scenarioId;
    }

    public void setScenarioId(int scenarioId) {
        this.scenarioId = scenarioId;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setIds(long[] ids) {
        this.ids = ids;
    }

    public void setGoodsTest(boolean goodsTest) {
        this.goodsTest = goodsTest;
    }

    public int getOpenRecFlag() {
        return openRecFlag;
    }

    public void setOpenRecFlag(int openRecFlag) {
        this.openRecFlag = openRecFlag;
    }

    public void setWrapCopyWritingInfo(int wrapCopyWritingInfo) {
        this.wrapCopyWritingInfo = wrapCopyWritingInfo;
    }
}
