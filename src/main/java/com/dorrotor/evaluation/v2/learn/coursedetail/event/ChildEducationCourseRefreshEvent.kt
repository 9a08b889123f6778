/*
 * Carries a refresh message together with a category ID, a relation ID and a progress value; every
 * field defaults to null or zero.
 */
package com.dorrotor.evaluation.v2.learn.coursedetail.event

data class ChildEducationCourseRefreshEvent(var msg: String? = null,
                                            var categoryId: Long = 0,
                                            var relaId: Long = 0,
                                            var progress: Float = 0f,
)
