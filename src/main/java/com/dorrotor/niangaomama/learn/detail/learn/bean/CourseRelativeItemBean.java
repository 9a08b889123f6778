/*
 * Holds one related-course entry, made of a preview image path, a name, an id and a flag for
 * whether the course has video, each exposed through a plain getter and setter with no checks.
 */
package com.dorrotor.niangaomama.learn.detail.learn.bean;

public class CourseRelativeItemBean {
    private String mCoursePreviewImgPath;
    private String mCourseName;
    private long mCourseId;
    /**
     * For a user who has not bought the course, a tapped related item with this flag set first
     * gets a play-authority query; an item without it opens directly.
     */
    private boolean mContainVideo;

    public String getCoursePreviewImgPath() {
        return mCoursePreviewImgPath;
    }

    public void setCoursePreviewImgPath(String coursePreviewImgPath) {
        this.mCoursePreviewImgPath = coursePreviewImgPath;
    }

    public String getCourseName() {
        return mCourseName;
    }

    public void setCourseName(String courseName) {
        this.mCourseName = courseName;
    }

    public long getCourseId() {
        return mCourseId;
    }

    public void setCourseId(long courseId) {
        this.mCourseId = courseId;
    }

    public boolean isContainVideo() {
        return mContainVideo;
    }

    public void setContainVideo(boolean containVideo) {
        this.mContainVideo = containVideo;
    }
}
