package com.dorrotor.base_lib.net.res.learn;

/**
 * The Alipay account a finished cash-back activity pays to.
 */
public class SignActivitySuccessInfoRes {
    private String alipayNo;
    private String alipayName;

    public String getAlipayNo() {
        return alipayNo;
    }

    public void setAlipayNo(String alipayNo) {
        this.alipayNo = alipayNo;
    }

    public String getAlipayName() {
        return alipayName;
    }
}
