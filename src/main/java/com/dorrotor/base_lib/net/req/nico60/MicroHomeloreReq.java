/*
 * Request body with a business type, course symbol, search type, optional video type and row
 * count, read and written through plain accessors.
 */
package com.dorrotor.base_lib.net.req.nico60;

public class MicroHomeloreReq {
    private int bizType;
    private String courseSymbol;
    private int searchType;
    /**
     * Neither constructor sets videoType, so it stays null until setVideoType runs.
     */
    private String videoType;
    /**
     * showRows is protected, so subclasses can read it directly, and it is 0 until set.
     */
    protected int showRows;

    /**
     * This two-argument form sets searchType to 3; use the three-argument constructor to pick
     * another value.
     */
    public MicroHomeloreReq(int bizType, String courseSymbol) {
        this.bizType = bizType;
        this.courseSymbol = courseSymbol;
        this.searchType = 3;
    }
    public MicroHomeloreReq(int bizType, String courseSymbol,int searchType) {
        this.bizType = bizType;
        this.courseSymbol = courseSymbol;
        this.searchType = searchType;
    }



    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public String getCourseSymbol() {
        return courseSymbol;
    }

    public void setCourseSymbol(String courseSymbol) {
        this.courseSymbol = courseSymbol;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public int getShowRows() {
        return showRows;
    }

    public void setShowRows(int showRows) {
        this.showRows = showRows;
    }
}
