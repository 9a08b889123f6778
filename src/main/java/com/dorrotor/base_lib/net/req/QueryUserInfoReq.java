/*
 * Immutable user lookup body: the constructor sets the user id and the asking terminal, and only
 * getters follow.
 */
package com.dorrotor.base_lib.net.req;

public class QueryUserInfoReq {

    private long userId;
    /**
     * The terminal asking (AppUtils.getTerminal).
     */
    private String from;

    public QueryUserInfoReq(long userId, String from) {
        this.userId = userId;
        this.from = from;
    }

    public long getUserId() {
        return userId;
    }

    public String getFrom() {
        return from;
    }
}
