/*
 * Holds the three values of a token refresh request: user id, current access token and terminal.
 * Each is filled through its setter before the object is sent.
 */
package com.dorrotor.base_lib.net.req;

public class RefreshTokenParams {

    private long userId;
    private String accessToken;
    private String terminal;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }
}
