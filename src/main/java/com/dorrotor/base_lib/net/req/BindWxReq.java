/*
 * Carries a WeChat binding: appId and authorization code, plus terminal and bindTerminal as two
 * separate strings. All four come from the single constructor and stay fixed, since only getters
 * exist.
 */
package com.dorrotor.base_lib.net.req;

/**
 * 绑定微信：appId 加微信授权 code
 */
public class BindWxReq {
    private String appId;
    private String code;
    private String terminal;
    private String bindTerminal;

    public BindWxReq(String appId, String code, String terminal, String bindTerminal) {
        this.appId = appId;
        this.code = code;
        this.terminal = terminal;
        this.bindTerminal = bindTerminal;
    }

    public String getAppId() {
        return appId;
    }

    public String getCode() {
        return code;
    }

    public String getTerminal() {
        return terminal;
    }

    public String getBindTerminal() {
        return bindTerminal;
    }
}
