/*
 * Serializable carrier for one trade's payment state: trade id and type, success flag, chosen
 * channel, remaining countdown millis and a member flag.
 */
package com.dorrotor.base_lib.bean;

import java.io.Serializable;

public class PayPageTransferVO  implements Serializable {
    private long tradeId;
    private int tradeType;
    private boolean paySuccess;
    private PaymentChannelEnum paymentChannelEnum;
    private long millisUntilFinished;
    //0 非vip 1 vip
    private int vip_member_flag;

    public long getTradeId() {
        return tradeId;
    }

    public void setTradeId(long tradeId) {
        this.tradeId = tradeId;
    }



    public boolean isPaySuccess() {
        return paySuccess;
    }

    public void setPaySuccess(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }

    public PaymentChannelEnum getPaymentChannelEnum() {
        return paymentChannelEnum;
    }

    public void setPaymentChannelEnum(PaymentChannelEnum paymentChannelEnum) {
        this.paymentChannelEnum = paymentChannelEnum;
    }


    public void  setMillisUntilFinished(long finished){
        millisUntilFinished=finished;
    }

    public long  getMillisUntilFinished(){
        return millisUntilFinished;
    }


    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * Falls back to an empty string when no channel was set, so callers always get a non-null
     * label.
     */
    public String getPaywayDesc() {
        if (paymentChannelEnum != null) {
            return paymentChannelEnum.getDesc();
        } else {
            return "";
        }
    }

    /**
     * Codes 0, 1 and 13 only; PayTradeBean.isMallTrade also accepts 11, so the two classes can
     * disagree for that code.
     */
    public boolean isMallTrade(){
        //商品订单
       return  tradeType == 0
               || tradeType == 1
               || tradeType == 13;
    }

    public void setVip_member_flag(int vip_member_flag){
        this.vip_member_flag = vip_member_flag;
    }

    /**
     * Only a flag of exactly 1 counts; the default 0 and any other value read as not a member. The
     * flag has no getter, so this is the only way to read it.
     */
    public boolean  isMember() {
        return vip_member_flag ==1;
    }

}
