package com.dorrotor.base_lib.net.res.box;

/**
 * One lesson of a math course as math/course/rela/detail returns it: its ids, texts, the intro
 * (detailId) and game pages, whether the course is bought, and its rating state (rateSwitch 1 lets
 * the lesson be rated, rateStatus 0 means not rated yet).
 */
public class CourseRelaWebVO {

    private long courseId;
    private long relaId;
    private long categoryId;
    private long sourceId;
    private long detailId;
    private String contentId;
    private String title;
    private String subTitle;
    private String frontCover;
    private String sourceGameUrl;
    private boolean isBuy;
    private boolean isTryOut;
    private int rateSwitch;
    private int rateStatus;

    public long getCourseId() {
        return courseId;
    }

    public long getRelaId() {
        return relaId;
    }

    public long getCategoryId() {
        return categoryId;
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

    public String getSubTitle() {
        return subTitle;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public String getSourceGameUrl() {
        return sourceGameUrl;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public boolean isTryOut() {
        return isTryOut;
    }

    public int getRateSwitch() {
        return rateSwitch;
    }

    public int getRateStatus() {
        return rateStatus;
    }

    public void setRateStatus(int rateStatus) {
        this.rateStatus = rateStatus;
    }
}
