/*
 * Holds the access token, user id and terminal of a logout, all filled by setters after the
 * no-argument constructor. Until set, the strings are null and userId is 0.
 */
package com.dorrotor.base_lib.net.req;

/**
 * Ends the session of the user with that token on this terminal.
 */
public class LogoutReq {

    private String accessToken;
    private long userId;
    private String terminal;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }
}
