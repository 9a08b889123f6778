/*
 * Carries a phone-code login: account, code and terminal. They are given to the constructor and
 * can still be changed afterward through the setters.
 */
package com.dorrotor.base_lib.net.req;

/**
 * 手机号验证码登录
 */
public class LoginReqParams {
    private String account;
    /**
     * The class checks neither the code's format nor the account's; it stores whatever it is
     * given.
     */
    private String code;
    private String terminal;

    public LoginReqParams(String account, String code, String terminal) {
        this.account = account;
        this.code = code;
        this.terminal = terminal;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }
}
