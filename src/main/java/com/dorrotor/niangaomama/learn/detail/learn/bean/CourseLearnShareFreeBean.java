/*
 * Fields with get and set pairs and no checks, so null strings and zero ids pass through exactly
 * as set. BoughtLearnModel keeps the instance given to setShareFreeBean and returns that same
 * reference from getShareFreeBean.
 */
package com.dorrotor.niangaomama.learn.detail.learn.bean;

/**
 * What the free-share dialog of a bought video course shares: its name, image, ids and phase.
 */
public class CourseLearnShareFreeBean {
    private String name;
    private String imageUrl;
    private long courseId;
    private long subjectId;
    /**
     * Meant to carry the value of a course detail's phase, which BoughtLearnModel reports as 1
     * when no detail has loaded.
     */
    private int coursePhase;
    private int phaseMonth;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public long getCourseId() { return courseId; }
    public void setCourseId(long courseId) { this.courseId = courseId; }
    public long getSubjectId() { return subjectId; }
    public void setSubjectId(long subjectId) { this.subjectId = subjectId; }
    public int getCoursePhase() { return coursePhase; }
    public void setCoursePhase(int coursePhase) { this.coursePhase = coursePhase; }
    public int getPhaseMonth() { return phaseMonth; }
    public void setPhaseMonth(int phaseMonth) { this.phaseMonth = phaseMonth; }
}
