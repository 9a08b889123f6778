/*
 * Carries the four strings of a third-party login: the app id, the code, the terminal and a type.
 * Each is set and read through plain accessors, and any one never set stays null.
 */
package com.dorrotor.base_lib.net.req;

/**
 * 第三方（微信）授权登录
 */
public class ThirdPartyLoginReq {
    private String appid;
    private String code;
    private String terminal;
    private String type;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
