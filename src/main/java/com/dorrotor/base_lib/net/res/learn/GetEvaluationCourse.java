/*
 * Holds one recommended course's id, name, cover, duration text and video flag, read only through
 * getters.
 */
package com.dorrotor.base_lib.net.res.learn;

/**
 * A course recommended by the growth evaluation.
 */
public class GetEvaluationCourse {
    private long courseId;
    private String courseName;
    private String frontCover;
    /**
     * Text, not a number of seconds, so it is shown as it arrives.
     */
    private String duration;
    private int containsVideo;

    public long getCourseId() { return courseId; }
    public String getCourseName() { return courseName; }
    public String getFrontCover() { return frontCover; }
    public String getDuration() { return duration; }
    public int getContainsVideo() { return containsVideo; }
}
