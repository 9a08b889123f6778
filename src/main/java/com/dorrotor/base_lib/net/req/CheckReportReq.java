/*
 * Holds the courses, series, business type and bizSymbol of a report check, each set through its
 * own setter. The class requires none of them: courseIds and bizSymbol stay null and the numbers
 * stay 0 until set.
 */
package com.dorrotor.base_lib.net.req;

/**
 * Asks whether the user has reported (added the teacher) for the given courses of a series.
 */
public class CheckReportReq {

    private long[] courseIds;
    private long seriesCourseId;
    private int bizType;

    /**
     * Stores the caller's array itself, so changing that array afterward changes this request too.
     */
    public void setCourseIds(long[] courseIds) {
        this.courseIds = courseIds;
    }

    public void setSeriesCourseId(long seriesCourseId) {
        this.seriesCourseId = seriesCourseId;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    private String bizSymbol;

    public long[] getCourseIds() {
        return courseIds;
    }

    public long getSeriesCourseId() {
        return seriesCourseId;
    }

    public int getBizType() {
        return bizType;
    }

    public String getBizSymbol() {
        return bizSymbol;
    }

    public void setBizSymbol(String bizSymbol) {
        this.bizSymbol = bizSymbol;
    }
}
