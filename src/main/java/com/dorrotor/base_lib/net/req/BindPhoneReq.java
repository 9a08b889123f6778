/*
 * Carries a phone binding in one of two forms. The phone-and-code constructor leaves token null,
 * and the token constructor leaves phone and authCode null. Both forms set from and bindTerminal,
 * and there are no setters, so nothing changes after construction.
 */
package com.dorrotor.base_lib.net.req;

/**
 * 绑定手机号：手机号加验证码，或免密登录的 token
 */
public class BindPhoneReq {
    private String phone;
    private String authCode;
    private String token;
    private String from;
    private String bindTerminal;

    public BindPhoneReq(String phone, String authCode, String from, String bindTerminal) {
        this.phone = phone;
        this.authCode = authCode;
        this.from = from;
        this.bindTerminal = bindTerminal;
    }

    public BindPhoneReq(String token, String from, String bindTerminal) {
        this.token = token;
        this.from = from;
        this.bindTerminal = bindTerminal;
    }

    public String getPhone() {
        return phone;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getToken() {
        return token;
    }

    public String getFrom() {
        return from;
    }

    public String getBindTerminal() {
        return bindTerminal;
    }
}
