package com.dorrotor.niangaomama.learn.index.course;

/**
 * Lets a course page tell its host that its refresh is over.
 */
public interface ILearnCourseInteractionListener {

    void finishRefresh();
}
