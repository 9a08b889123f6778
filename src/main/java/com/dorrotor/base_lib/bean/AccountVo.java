package com.dorrotor.base_lib.bean;

/**
 * A logged-in account: its id and access token.
 */
public class AccountVo {

    private Long userId;
    private String accessToken;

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
}
