/*
 * Carries the fields of one follow-read save request: relation, category, content and course ids,
 * two int flags and four scores. They are set and read through plain accessors with no checks and
 * no derived values.
 */
package com.dorrotor.base_lib.net.req.gendu;

public class SaveMyFollowRead {
    private long relaId;

    private long categoryId;

    /**
     * contentId is a String while the other ids are long, so it is passed through as the text it
     * was given.
     */
    private String contentId;

    private int isAllow;

    private int readType;

    private long baseScore;

    private long linkScore;

    private long score;

    /**
     * totalScore is stored on its own; nothing here adds baseScore, linkScore and score into it,
     * so callers set it themselves.
     */
    private long totalScore;

    private long courseId;

    public long getRelaId() {
        return relaId;
    }

    public void setRelaId(long relaId) {
        this.relaId = relaId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getIsAllow() {
        return isAllow;
    }

    public void setIsAllow(int isAllow) {
        this.isAllow = isAllow;
    }

    public int getReadType() {
        return readType;
    }

    public void setReadType(int readType) {
        this.readType = readType;
    }

    public long getBaseScore() {
        return baseScore;
    }

    public void setBaseScore(long baseScore) {
        this.baseScore = baseScore;
    }

    public long getLinkScore() {
        return linkScore;
    }

    public void setLinkScore(long linkScore) {
        this.linkScore = linkScore;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public long getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(long totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * This int overload widens its argument into the same long field, so setTotalScore(5) and
     * setTotalScore(5L) leave the same value.
     */
    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }
}
