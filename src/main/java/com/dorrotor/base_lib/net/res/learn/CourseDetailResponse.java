/*
 * Holds one course's detail together with a list of related courses that a screen can show below
 * it. Apart from rateStatus, which has a setter so a screen can record a rating locally, every
 * value stays as it was filled. The flags are ints, not booleans, so callers compare them against
 * numeric codes.
 */
package com.dorrotor.base_lib.net.res.learn;

import java.util.List;

/**
 * Detail of one early-learning course (learn/courseDetail): its subject, cover, rich detail,
 * whether it is bought and holds a video, its phase, the rate state and the related courses.
 */
public class CourseDetailResponse {
    private long subjectId;
    private String subjectName;
    private long courseId;
    private String courseName;
    private String frontCover;
    private String shareImage;
    private String detail;
    /**
     * An int code, not a boolean; an absent value reads 0.
     */
    private int isBuy;
    private int containsVideo;
    private int phase;
    private int phaseMonth;
    /**
     * rateSwitch and rateStatus are separate fields, and only rateStatus can be changed
     * afterwards.
     */
    private int rateSwitch;
    private int rateStatus;
    /**
     * May be null when the answer carries no related courses.
     */
    private List<RelatedCoursesBean> relatedCourses;

    public long getSubjectId() { return subjectId; }
    public String getSubjectName() { return subjectName; }
    public long getCourseId() { return courseId; }
    public String getCourseName() { return courseName; }
    public String getFrontCover() { return frontCover; }
    public String getShareImage() { return shareImage; }
    public String getDetail() { return detail; }
    public int getIsBuy() { return isBuy; }
    public int getContainsVideo() { return containsVideo; }
    public int getPhase() { return phase; }
    public int getPhaseMonth() { return phaseMonth; }
    public int getRateSwitch() { return rateSwitch; }
    public int getRateStatus() { return rateStatus; }
    public void setRateStatus(int rateStatus) { this.rateStatus = rateStatus; }
    public List<RelatedCoursesBean> getRelatedCourses() { return relatedCourses; }

    /**
     * Carries just enough of a related course to draw a card: id, name, cover and whether it holds
     * video.
     */
    public static class RelatedCoursesBean {
        private long courseId;
        private String courseName;
        private String frontCover;
        private int containsVideo;

        public long getCourseId() { return courseId; }
        public String getCourseName() { return courseName; }
        public String getFrontCover() { return frontCover; }
        public int getContainsVideo() { return containsVideo; }
    }
}
