/*
 * Pairs a phone number with the purpose of the code, both fixed in the constructor. The enum holds
 * LOGIN as its only purpose.
 */
package com.dorrotor.base_lib.net.req;

/**
 * 获取短信验证码
 */
public class SmsCodeParams {

    /**
     * 验证码用途
     */
    public enum SmsCodeGoal {
        LOGIN
    }

    private SmsCodeGoal goal;
    private String phone;

    public SmsCodeParams(SmsCodeGoal goal, String phone) {
        this.goal = goal;
        this.phone = phone;
    }

    public SmsCodeGoal getGoal() {
        return goal;
    }

    public String getPhone() {
        return phone;
    }
}
