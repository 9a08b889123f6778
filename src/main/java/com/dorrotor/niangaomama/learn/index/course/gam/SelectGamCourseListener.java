/*
 * Callback reporting whether a course was selected or deselected.
 */
package com.dorrotor.niangaomama.learn.index.course.gam;

public interface SelectGamCourseListener {
    void selectGamCourse(boolean isSelect);
}
