/*
 * Carries the subject and course ids of a completed course.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.view.event

data class LearnCourseCompleteEvent(var subjectId: Long,
                                    var courseId: Long)
