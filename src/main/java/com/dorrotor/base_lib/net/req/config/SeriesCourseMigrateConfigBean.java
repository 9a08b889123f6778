package com.dorrotor.base_lib.net.req.config;

/**
 * One entry of the "legoCourseUrl" common config: a course that moved, and the page to show for it.
 */
public class SeriesCourseMigrateConfigBean {

    private long courseId;
    private String url;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
