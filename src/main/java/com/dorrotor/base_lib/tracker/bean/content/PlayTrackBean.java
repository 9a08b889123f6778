package com.dorrotor.base_lib.tracker.bean.content;

/**
 * Play tracking record of a course page: where it was made (scene) and the course it belongs to.
 */
public class PlayTrackBean {

    private final String scene;
    private String course_id;

    public PlayTrackBean(String scene) {
        this.scene = scene;
    }

    public String getScene() {
        return scene;
    }

    public String getCourse_id() {
        return course_id;
    }

    public PlayTrackBean setCourse_id(String course_id) {
        this.course_id = course_id;
        return this;
    }
}
