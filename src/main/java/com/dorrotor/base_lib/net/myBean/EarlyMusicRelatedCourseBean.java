/*
 * Holds one course tied to a song: subject and course ids and titles, a tag, a status and a phase
 * month, plus a trial flag kept on the app side. Every field has a getter and a setter, and the
 * trial flag has two getters that read the same field.
 */
package com.dorrotor.base_lib.net.myBean;

/** A course that uses a song; trialInAndroid marks it for a trial user (set by the app). */
public class EarlyMusicRelatedCourseBean {
    private long subjectId;
    private String subjectTitle;
    private long courseId;
    private String courseTitle;
    private String courseTag;
    /**
     * courseStatus and phaseMonth are plain ints with no range check, so any value the data or a
     * setter gives is kept.
     */
    private int courseStatus;
    private int phaseMonth;
    /**
     * Defaults to false, so a course reads as not a trial until setTrialInAndroid(true) is called;
     * either getter then sees it.
     */
    private boolean trialInAndroid;

    public long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectTitle() {
        return subjectTitle;
    }

    public void setSubjectTitle(String subjectTitle) {
        this.subjectTitle = subjectTitle;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCourseTag() {
        return courseTag;
    }

    public void setCourseTag(String courseTag) {
        this.courseTag = courseTag;
    }

    public int getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(int courseStatus) {
        this.courseStatus = courseStatus;
    }

    public int getPhaseMonth() {
        return phaseMonth;
    }

    public void setPhaseMonth(int phaseMonth) {
        this.phaseMonth = phaseMonth;
    }

    public boolean isTrialInAndroid() {
        return trialInAndroid;
    }

    public void setTrialInAndroid(boolean trialInAndroid) {
        this.trialInAndroid = trialInAndroid;
    }

    /** The same flag under the name the Kotlin callers set it by. */
    public boolean getTrialInAndroid() {
        return trialInAndroid;
    }
}
