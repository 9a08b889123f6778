package com.dorrotor.niangaomama.learn.index.course;

/**
 * A page of the formal-course tabs; the host asks the current page to reload on pull-down.
 */
public interface ILearnCourseFragment {

    void onRefresh();
}
