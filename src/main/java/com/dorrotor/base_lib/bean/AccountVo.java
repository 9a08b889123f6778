package com.dorrotor.base_lib.bean;

/**
 * A logged-in account: its id and access token, and whether WeChat and a phone are bound to it.
 */
public class AccountVo {

    private Long userId;
    private String accessToken;
    private boolean bindWx;
    private boolean bindPhone;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public boolean isBindWx() {
        return bindWx;
    }

    public void setBindWx(boolean bindWx) {
        this.bindWx = bindWx;
    }

    public boolean isBindPhone() {
        return bindPhone;
    }

    public void setBindPhone(boolean bindPhone) {
        this.bindPhone = bindPhone;
    }
}
