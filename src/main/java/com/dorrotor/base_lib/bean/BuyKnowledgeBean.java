package com.dorrotor.base_lib.bean;

/**
 * The order made when a knowledge goods is bought: its number, whether it was free (1) and
 * whether it is a gift (isGive 1).
 */
public class BuyKnowledgeBean {

    private long goodsId;
    private long orderNo;
    private int isFree;
    private int isGive;
    /** Guide pages shown after the purchase (a pop-up and a floating icon). */
    private String afterBuyWindow;
    private String afterBuyFlowWindow;

    public long getGoodsId() {
        return goodsId;
    }

    public long getOrderNo() {
        return orderNo;
    }

    public int getIsFree() {
        return isFree;
    }

    public int getIsGive() {
        return isGive;
    }

    public String getAfterBuyWindow() {
        return afterBuyWindow;
    }

    public String getAfterBuyFlowWindow() {
        return afterBuyFlowWindow;
    }
}
