package com.dorrotor.niangaomama.learn.detail.learn;

import com.dorrotor.base_lib.net.res.learn.CourseDetailResponse;
import com.dorrotor.base_lib.net.res.learn.TrialCourseDetailRes;

/**
 * The course whose video the top of the detail page plays: a bought or evaluation course detail, or
 * else a trial course detail.
 */
public class LearnCourseDetailResWrapper {
    private CourseDetailResponse courseDetailResponse;
    private TrialCourseDetailRes trialCourseDetailRes;

    public CourseDetailResponse getCourseDetailResponse() { return courseDetailResponse; }
    public void setCourseDetailResponse(CourseDetailResponse courseDetailResponse) { this.courseDetailResponse = courseDetailResponse; }
    public TrialCourseDetailRes getTrialCourseDetailRes() { return trialCourseDetailRes; }
    public void setTrialCourseDetailRes(TrialCourseDetailRes trialCourseDetailRes) { this.trialCourseDetailRes = trialCourseDetailRes; }
}
