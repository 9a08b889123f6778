package com.dorrotor.base_lib.net.req;

/**
 * Detail of one ask (early question) by its lore id.
 */
public class QueryAskDetailReq {
    private String courseSymbol;
    private long loreId;

    public String getCourseSymbol() {
        return courseSymbol;
    }

    public void setCourseSymbol(String courseSymbol) {
        this.courseSymbol = courseSymbol;
    }

    public long getLoreId() {
        return loreId;
    }

    public void setLoreId(long loreId) {
        this.loreId = loreId;
    }
}
