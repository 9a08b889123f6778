package com.dorrotor.base_lib.net.feedstream.bean.course;

/**
 * A college course card of the home feed.
 */
public class MicroFeedCourseBean {
}
