package com.dorrotor.lib.base.component.coursedesc;

/**
 * What a course description page shows: the description's URL, the course, and where it sits (location).
 */
public class CourseDescInstanceBean {

    private String url;
    private long courseId;
    private int location;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }
}
