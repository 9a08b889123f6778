package com.dorrotor.base_lib.service.alipay.charge;

/**
 * The charge of an Alipay payment: the signed order string that PayTask takes.
 */
public class AliPayChargeVO {
    private String paySign;

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }
}
