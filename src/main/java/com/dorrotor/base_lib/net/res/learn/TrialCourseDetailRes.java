/*
 * Holds a trial course detail read-only, tying together the subject, the actual subject and the
 * course, with their names, cover, rich detail and the video and purchase flags.
 */
package com.dorrotor.base_lib.net.res.learn;

/**
 * Detail of a trial course (learn/trialCourseDetail); actualSubjectId is the subject whose sign logs
 * the page lists.
 */
public class TrialCourseDetailRes {
    /**
     * subjectId and actualSubjectId are separate fields and this class never derives one from the
     * other.
     */
    private long subjectId;
    private long actualSubjectId;
    private String subjectName;
    private long courseId;
    private String courseName;
    private String frontCover;
    private String detail;
    /**
     * containsVideo and isBuy are int flags with no boolean accessor, so each caller decides which
     * value counts as true.
     */
    private int containsVideo;
    private int isBuy;

    public long getSubjectId() { return subjectId; }
    public long getActualSubjectId() { return actualSubjectId; }
    public String getSubjectName() { return subjectName; }
    public long getCourseId() { return courseId; }
    public String getCourseName() { return courseName; }
    public String getFrontCover() { return frontCover; }
    public String getDetail() { return detail; }
    public int getContainsVideo() { return containsVideo; }
    public int getIsBuy() { return isBuy; }
}
