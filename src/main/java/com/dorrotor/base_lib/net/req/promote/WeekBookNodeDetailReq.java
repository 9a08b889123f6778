/*
 * Request body for a node detail, built from a relation id and a category id, with courseSymbol
 * preset to "weekBook" until changed.
 */
package com.dorrotor.base_lib.net.req.promote;

public class WeekBookNodeDetailReq {

    private long categoryId;

    private long relaId;

    private String courseSymbol = "weekBook";

    public WeekBookNodeDetailReq(long relaId, long categoryId) {
        this.relaId = relaId;
        this.categoryId = categoryId;
    }


    /**
     * relaId is a primitive long, so this getter never returns null, while setRelaId(null) throws
     * NullPointerException on unboxing.
     */
    public Long getRelaId() {
        return relaId;
    }

    public void setRelaId(Long relaId) {
        this.relaId = relaId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCourseSymbol() {
        return courseSymbol;
    }

    public void setCourseSymbol(String courseSymbol) {
        this.courseSymbol = courseSymbol;
    }
}
