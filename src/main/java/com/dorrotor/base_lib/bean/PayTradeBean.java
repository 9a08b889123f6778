/*
 * Serializable description of a trade to be paid: id, type, amount as a long, group-buy details
 * and an early-learning sub type, plus predicates that classify tradeType by fixed codes.
 */
package com.dorrotor.base_lib.bean;

import java.io.Serializable;

public class PayTradeBean implements Serializable {
    private long tradeId;
    private int tradeType;
    private long payment;
    /**
     * These boolean fields keep an is-prefix while their accessors drop it, so JavaBean-based
     * tools name the properties groupBuyEarlyGam and mallGroupBy.
     */
    private boolean isGroupBuyEarlyGam;
    private boolean isMallGroupBy;
    private int groupBuyDefineId;
    private int groupBuyType;
    private long groupBuyId;


    private String groupByDetailUrl;


    // 早教学习关联的子tradeType
    int earlyTradeSubType;

    public boolean isMallGroupBy() {
        return isMallGroupBy;
    }

    public void setMallGroupBy(boolean mallGroupBy) {
        isMallGroupBy = mallGroupBy;
    }

    public String getGroupByDetailUrl() {
        return groupByDetailUrl;
    }

    public void setGroupByDetailUrl(String groupByDetailUrl) {
        this.groupByDetailUrl = groupByDetailUrl;
    }

    public long getTradeId() {
        return tradeId;
    }

    public void setTradeId(long tradeId) {
        this.tradeId = tradeId;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public long getPayment() {
        return payment;
    }

    public void setPayment(long payment) {
        this.payment = payment;
    }


    public boolean isGroupBuyEarlyGam() {
        return isGroupBuyEarlyGam;
    }

    public void setGroupBuyEarlyGam(boolean groupBuyEarlyGam) {
        isGroupBuyEarlyGam = groupBuyEarlyGam;
    }

    public int getGroupBuyType() {
        return groupBuyType;
    }

    public void setGroupBuyType(int groupBuyType) {
        this.groupBuyType = groupBuyType;
    }

    public long getGroupBuyId() {
        return groupBuyId;
    }

    public void setGroupBuyId(long groupBuyId) {
        this.groupBuyId = groupBuyId;
    }

    public int getGroupBuyDefineId() {
        return groupBuyDefineId;
    }

    public void setGroupBuyDefineId(int groupBuyDefineId) {
        this.groupBuyDefineId = groupBuyDefineId;
    }

    /**
     * The field is package-private, so classes in this package can also set it directly without
     * this setter.
     */
    public void setEarlyTradeSubType(int tradeSubType){
        this.earlyTradeSubType = tradeSubType;
    }

    public int getEarlyTradeSubType() { return earlyTradeSubType; }

    /**
     * Each predicate tests exact codes; one tradeType can match at most one of isEarlyLearnTrade,
     * isMathBoxTrade and isMallTrade, since their code sets do not overlap.
     */
    public boolean isEarlyLearnTrade(){
        return tradeType == 3;
    }

    public boolean isMathBoxTrade() {
        return  tradeType == 4;
    }

    /**
     * Accepts 0, 1, 11 and 13, one code more than PayPageTransferVO.isMallTrade.
     */
    public boolean isMallTrade(){
        //商品订单
       return  tradeType == 0
               || tradeType == 1
               || tradeType == 11
               || tradeType == 13;
    }

}
