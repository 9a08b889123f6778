package com.dorrotor.base_lib.net.res;

/**
 * One knowledge point of a new cell course: its title and cover, the content (video) it plays,
 * the ids of its course, source and detail page, and whether the course is bought.
 */
public class NewCellCourseRelaDetailBean {
    private long courseId;
    private long relaId;
    private long sourceId;
    private long detailId;
    private String contentId;
    private String title;
    private String frontCover;
    private boolean isBuy;

    public long getCourseId() {
        return courseId;
    }

    public long getRelaId() {
        return relaId;
    }

    public long getSourceId() {
        return sourceId;
    }

    public long getDetailId() {
        return detailId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getTitle() {
        return title;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public boolean isIsBuy() {
        return isBuy;
    }
}
