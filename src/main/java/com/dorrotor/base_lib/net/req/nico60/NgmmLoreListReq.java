/*
 * Has the same paging and course symbol as GetNgmmLoreListReq, plus removePlayVideo and a
 * videoType filter. All five fields come from setters, since the class has no constructor
 * arguments.
 */
package com.dorrotor.base_lib.net.req.nico60;

/**
 * One page of the 60s video flow; removePlayVideo 1 leaves out videos already played, videoType filters.
 */
public class NgmmLoreListReq {
    private String courseSymbol;
    private long currentPage;
    private long pageSize;
    /**
     * An int flag, not a boolean: it stays 0 unless set, and any value is stored without a check.
     */
    private int removePlayVideo;
    /**
     * Null until set; the filter is a plain string that is stored unchecked.
     */
    private String videoType;

    public String getCourseSymbol() {
        return courseSymbol;
    }

    public void setCourseSymbol(String courseSymbol) {
        this.courseSymbol = courseSymbol;
    }

    public long getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(long currentPage) {
        this.currentPage = currentPage;
    }

    public long getPageSize() {
        return pageSize;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }

    public int getRemovePlayVideo() {
        return removePlayVideo;
    }

    public void setRemovePlayVideo(int removePlayVideo) {
        this.removePlayVideo = removePlayVideo;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }
}
