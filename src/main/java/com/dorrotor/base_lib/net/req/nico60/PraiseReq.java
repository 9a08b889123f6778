/*
 * Request body for a like or unlike on a server item, carrying its course symbol, ids, like flag
 * and server type.
 */
package com.dorrotor.base_lib.net.req.nico60;

public class PraiseReq {
    private String courseSymbol;

    private long serverId;

    private long commentUserId;

    /**
     * isLike is false until setLike(true) is called.
     */
    private boolean isLike;

    /**
     * serverType starts at 6, so a request sent without calling setServerType carries 6.
     */
    private long serverType=6 ;


    public String getCourseSymbol() {
        return courseSymbol;
    }

    public void setCourseSymbol(String courseSymbol) {
        this.courseSymbol = courseSymbol;
    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }


    public long getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(long commentUserId) {
        this.commentUserId = commentUserId;
    }


    public long getServerType() {
        return serverType;
    }

    public void setServerType(long serverType) {
        this.serverType = serverType;
    }
}
