/*
 * Carries nine string fields of one WeChat pay request as plain bean properties: a caller fills
 * them with the setters and reads them back with the getters. Nothing here checks, formats or
 * signs a value, so each field reads null until set and comes back exactly as stored.
 */
package com.dorrotor.base_lib.service.wx.pay;

/**
 * The charge of a WeChat payment, as the WeChat SDK's pay request takes it.
 */
public class WXPayChargeVO {

    private String appId;
    private String mchId;
    private String nonceStr;
    /**
     * Named packageStr because package is a reserved word in Java.
     */
    private String packageStr;
    private String prePayId;
    private String signType;
    /**
     * Kept as a string, so no unit or range is checked here.
     */
    private String timeStamp;
    private String tradeId;
    /**
     * Stored as given; nothing here recomputes it when another field changes.
     */
    private String paySign;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public void setPackageStr(String packageStr) {
        this.packageStr = packageStr;
    }

    public String getPrePayId() {
        return prePayId;
    }

    public void setPrePayId(String prePayId) {
        this.prePayId = prePayId;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }
}
