package com.dorrotor.base_lib.net.req.free_course;

/**
 * Counts one share of a free course's content: the course (courseSymbol, e.g. "sixty"), the shared
 * item (serverId) and its kind (serverType, 1 a video).
 */
public class ShareReq {
    private String courseSymbol;
    private long serverId;
    private int serverType;

    public void setCourseSymbol(String courseSymbol) {
        this.courseSymbol = courseSymbol;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }
}
