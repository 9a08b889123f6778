/*
 * Names the recording to delete by its id, together with relaId and bizSymbol. All three are fixed
 * in the constructor and only exposed through getters.
 */
package com.dorrotor.base_lib.net.req;

/**
 * Deletes one of the user's follow-read recordings.
 */
public class DeleteMyFollowReadReq {
    private long id;
    private long relaId;
    private String bizSymbol;

    public DeleteMyFollowReadReq(long id, long relaId, String bizSymbol) {
        this.id = id;
        this.relaId = relaId;
        this.bizSymbol = bizSymbol;
    }

    public long getId() {
        return id;
    }

    public long getRelaId() {
        return relaId;
    }

    public String getBizSymbol() {
        return bizSymbol;
    }
}
