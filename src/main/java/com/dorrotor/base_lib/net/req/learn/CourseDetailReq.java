/*
 * Request body for a course detail, built with a course id and a view type.
 */
package com.dorrotor.base_lib.net.req.learn;

public class CourseDetailReq {
    private Long babyId;

    private Long courseId;

    private Long subjectId;

    private Integer viewType;

    /**
     * babyId and subjectId stay null until their setters run.
     */
    public CourseDetailReq(long courseId, int viewType) {
        this.courseId = courseId;
        this.viewType = viewType;
    }

    public void setSubjectId(Long subjectId) {
        this.subjectId = subjectId;
    }

    public void setBabyId(Long babyId) {
        this.babyId = babyId;
    }

}
